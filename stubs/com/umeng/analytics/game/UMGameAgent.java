/*
 * Forwards session, profile and label or map event calls to MobclickAgent. Each level, exchange,
 * buy and bonus call becomes one MobclickAgent.onEventObject event that uses the Context kept by
 * init.
 */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UMeng's game agent (its package is not served): hands each call on to the served
 * MobclickAgent. Calls without a MobclickAgent namesake are recorded as one event each, named
 * after the call and carrying all its arguments.
 */
public class UMGameAgent {
    private static Context context;

    public static void init(Context context) {
        UMGameAgent.context = context;
    }

    public static void setScenarioType(Context context, MobclickAgent.EScenarioType type) {
        MobclickAgent.setScenarioType(context, type);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onProfileSignIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void setPlayerLevel(int level) {
        record("setPlayerLevel", "level", level);
    }

    public static void startLevel(String level) {
        record("startLevel", "level", level);
    }

    public static void finishLevel(String level) {
        record("finishLevel", "level", level);
    }

    public static void failLevel(String level) {
        record("failLevel", "level", level);
    }

    public static void exchange(float currencyAmount, String currencyType, float virtualAmount,
            int channel, String orderId) {
        record("exchange", "currencyAmount", currencyAmount, "currencyType", currencyType,
                "virtualAmount", virtualAmount, "channel", channel, "orderId", orderId);
    }

    public static void buy(String item, int number, float price) {
        record("buy", "item", item, "number", number, "price", price);
    }

    public static void bonus(String item, int number, float price, int trigger) {
        record("bonus", "item", item, "number", number, "price", price, "trigger", trigger);
    }

    /** Sends one event whose attributes are the given name, value pairs. */
    private static void record(String eventId, Object... namesAndValues) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        MobclickAgent.onEventObject(context, eventId, map);
    }
}
