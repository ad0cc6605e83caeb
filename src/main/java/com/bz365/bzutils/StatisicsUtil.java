package com.bz365.bzutils;

import com.tencent.mmkv.MMKV;

/**
 * The distribution channel reported in the "app-channel" header, the web headers and the
 * request signature. The channel is kept in MMKV; until one is saved this build's own channel is
 * used.
 */
public class StatisicsUtil {

    private static final String KEY_CHANNEL = "app_channel";
    /** Channel of this build; a channel package replaces this value when it is built. */
    private static final String BUILD_CHANNEL = "official";

    private StatisicsUtil() {
    }

    /** The channel this build was published under. */
    public static String appChannel() {
        return BUILD_CHANNEL;
    }

    /** The saved channel, or this build's channel when none is saved yet. */
    public static String getChannel() {
        String channel = MMKV.defaultMMKV().decodeString(KEY_CHANNEL);
        return StringUtil.isEmpty(channel) ? appChannel() : channel;
    }

    /** Saves this build's channel on the first start; a saved channel is kept. */
    public static void saveChannel() {
        MMKV mmkv = MMKV.defaultMMKV();
        if (StringUtil.isEmpty(mmkv.decodeString(KEY_CHANNEL))) {
            mmkv.encode(KEY_CHANNEL, appChannel());
        }
    }

    /** Saves the given channel; an empty one is ignored. */
    public static void saveChannel(String channel) {
        if (!StringUtil.isEmpty(channel)) {
            MMKV.defaultMMKV().encode(KEY_CHANNEL, channel);
        }
    }
}
