package com.sk.maiqian.module.my.network.response;

/**
 * A user as 我的 shows it: the signed-in user's profile, or a subordinate with the time it joined.
 */
public class UserInfoObj {
    private String nickname;
    private String mobile;
    private String avatar;
    private String add_time;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAdd_time() {
        return add_time;
    }
}
