/*
 * Request codes that tell apart results coming back from camera, video, file and image picking or
 * preview screens. All nine values differ, so no two results can be mistaken for each other.
 */
package com.sk.maiqian.module.english.utils;

public class RequestCode {


    /**
     * 照相请求码
     */
    public static final int TAKE_PHOTO = 0x63;


    /**
     * 摄制视频请求码
     */
    public static final int TAKE_VIDEO = 0x58;

    /**
     * 拍摄视频请求码
     */
    public final static int CAPTURE_VIDEO = 1;


    /**
     * 获取图库视频请求码
     */
    public final static int GET_LOCAL_VIDEO = 2;


    /**
     * 获取本地文件请求码
     */
    public final static int GET_LOCAL_FILE = 3;

    /**
     * 选择图片请求码
     */
    public final static int PICK_IMAGE = 4;


    /**
     * 图片预览请求码
     */
    public final static int PICKER_IMAGE_PREVIEW = 5;


    /**
     * 摄制图片预览请求码
     */
    public final static int PREVIEW_IMAGE_FROM_CAMERA = 6;


    /**
     * 获取图库图片请求码
     */
    public final static int GET_LOCAL_IMAGE = 7;
}
