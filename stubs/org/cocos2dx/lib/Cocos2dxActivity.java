package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity (the engine and its renderer are not served): a plain
 * Activity, so that the game screen can run.
 */
public class Cocos2dxActivity extends Activity {
}
