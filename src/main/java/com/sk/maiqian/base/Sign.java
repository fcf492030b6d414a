/*
 * Static helpers whose only state is one shared Random; each request map goes through of after all
 * its other entries are in place.
 */
package com.sk.maiqian.base;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sk.maiqian.Config;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * What BaseActivity and BaseFragment share: the request sign, the nonce and the signed-in user.
 */
final class Sign {
    private static final Random RANDOM = new Random();

    private Sign() {
    }

    /** Lowercase hex MD5 of "k1=v1&k2=v2...&key=SIGN_KEY", keys sorted, the sign itself left out. */
    static String of(Map<String, ?> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in String order, so {user_id=1, order_id=5} hashes
        // "order_id=5&user_id=1&key=" followed by SIGN_KEY; a null key throws, and a null value
        // becomes empty.
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(map).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
            }
        }
        sb.append("key=").append(Config.SIGN_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            // %032x keeps leading zero digits, so the sign is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String rnd() {
        // nextInt(900000) gives 0 to 899999, so the nonce is always six digits, from 100000 to
        // 999999.
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    static String userId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Config.PREF_USER_ID, Config.DEFAULT_USER_ID);
    }
}
