package org.cocos2dx.javascript;

import android.os.Bundle;

import com.oblanex.agents.UMeng;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen: runs on the engine and keeps the analytics bridge in step with its lifecycle.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume below forwards anything, because the bridge hands no calls on
        // until init has run.
        UMeng.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMeng.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMeng.onPause();
    }
}
