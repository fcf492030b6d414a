/*
 * Computes MD5 hex digests of strings, byte arrays and files. getStringMD5 encodes its input as
 * UTF-8 and hands it to getMD5. getStreamMD5 feeds the file to its own MessageDigest in 4096-byte
 * blocks. Both end in HexDump.toHex.
 */
package com.sk.maiqian.module.english.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {
	public static String getStringMD5(String s) {
		// Null, empty or whitespace-only input returns null, not a digest. trim is used only for
		// this check, so " a" is hashed with its space.
		if(s == null || s.trim().length() < 1)	return null;
		try {
			return getMD5(s.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		} 
	}
	public static String getMD5(byte[] b) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return HexDump.toHex(md.digest(b));
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns null if the file cannot be opened or read, because the exception is caught while
	 * md5Hex is still unset.
	 */
	public static String getStreamMD5(String fileName) {
		MessageDigest md = null;
		BufferedInputStream bufferedInputStream=null;
		byte[] myfileBytes=new byte[4096];
		String md5Hex = null;
		try {
			md = MessageDigest.getInstance("MD5");
			bufferedInputStream=new BufferedInputStream(new FileInputStream(fileName));
			int n=-1;
			 while ((n=bufferedInputStream.read(myfileBytes))>0)
	         {
	             // Only the n bytes just read go into the digest, so a short last block adds no
	             // stale bytes from the previous read.
	             md.update(myfileBytes, 0, n);
	         }
			 bufferedInputStream.close();
			 md5Hex=HexDump.toHex(md.digest());
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (bufferedInputStream!=null) {
				try {
					bufferedInputStream.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		return md5Hex;
	}
}
