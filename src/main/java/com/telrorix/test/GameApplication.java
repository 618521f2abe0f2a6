/*
 * Application class that adds nothing beyond QuickSdkApplication's own start-up.
 */
package com.telrorix.test;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
