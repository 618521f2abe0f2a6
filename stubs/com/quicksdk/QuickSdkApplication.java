package com.quicksdk;

import android.app.Application;

/**
 * Stand-in for QuickSDK's application class (the channel sign-in and billing SDK is not served):
 * a plain Application with no setup.
 */
public class QuickSdkApplication extends Application {
}
