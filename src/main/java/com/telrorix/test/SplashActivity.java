/*
 * Launch screen built on QuickSDK's splash: when the splash stops it opens AppActivity and closes
 * itself, over a white background.
 */
package com.telrorix.test;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    /**
     * 闪屏结束后回调，在此启动游戏画面。
     */
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        // Closing the splash keeps the back button from returning to it.
        finish();
    }


    @Override
    public int getBackgroundColor() {

        return Color.WHITE;
    }
}
