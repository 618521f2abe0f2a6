/*
 * Static bridge from the game to the UMeng game analytics SDK. init must run first: it configures
 * the SDK and stores the activity in mActivity. Each method that forwards to UMGameAgent checks
 * that field and silently does nothing while it is null, so calls made before init are lost.
 * Session, profile, level, currency and item calls pass their arguments straight through, while
 * event first turns a flat JSON object string into a string map.
 */
package com.oblanex.agents;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class UMeng {
    /**
     * Set only by init, and never cleared here; the forwarding methods treat null as "SDK not
     * started".
     */
    public static AppActivity mActivity = null;
    private static final String TAG = "UMengAgents";

    public static void init(AppActivity activity){
        mActivity = activity;

        // The common UMConfigure setup has to run before the game agent is initialised.
        UMConfigure.init(activity,UMConfigure.DEVICE_TYPE_PHONE,null);
        UMGameAgent.init(activity);

        //设置场景类型为游戏
        UMGameAgent.setScenarioType(activity, MobclickAgent.EScenarioType.E_UM_GAME);

        // The device id and MAC are only written to the log, not kept.
        String[] deviceinfo = getTestDeviceInfo(activity);
        Log.i(TAG,"device info:" + Arrays.toString(deviceinfo));
    }
    /**
     * Call from the activity's onResume, paired with onPause, so the SDK can track sessions.
     */
    public static void onResume(){
        if(mActivity != null)
        {
            UMGameAgent.onResume(mActivity);
        }
    }

    public static void onPause(){
        if(mActivity != null)
        {
            UMGameAgent.onPause(mActivity);
        }
    }

    public static void setPushAlias(String accountID){

    }

    public static void addPushTag(String tag){

    }
    public static void removePushTag(String tag){

    }

    public static void addWeightedTag(String tag,int weight){

    }

    /**
     * Events sent after this are tied to the given account ID until logout.
     */
    public static void login(String ID)
    {
        if(mActivity != null)
        {
            UMGameAgent.onProfileSignIn(ID);
        }
    }

    public static void logout()
    {
        if(mActivity != null)
        {
            UMGameAgent.onProfileSignOff();
        }
    }

    public static void count(String eventID,String label)
    {
        if(mActivity != null)
        {
            UMGameAgent.onEvent(mActivity, eventID, label);
        }
    }

    public static void event(String eventID,String json){
        if(mActivity != null)
        {
            // Each JSON value is stored as its toString text, so {"gold":5,"map":"cave"} becomes
            // {gold="5", map="cave"} and a nested object becomes its JSON text.
            Map<String, String> map = new HashMap<String, String>();
            try {
                JSONObject obj = new JSONObject(json);
                Iterator<String> iterator = obj.keys();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    Object value = obj.get(key);
                    map.put(key, value.toString());
                }
            } catch (JSONException | NullPointerException e) {
                Log.e(TAG,"解析失败",e);
            }
            // Sent even when parsing failed; the map then holds only the pairs copied before the
            // error, possibly none.
            UMGameAgent.onEvent(mActivity,eventID,map);
        }
    }

    public static void setPlayerLevel(int level){
        if(mActivity != null)
        {
            UMGameAgent.setPlayerLevel(level);
        }
    }

    public static void startLevel(String level){
        if(mActivity != null)
        {
            UMGameAgent.startLevel(level);
        }
    }

    public static void finishLevel(String level){
        if(mActivity != null)
        {
            UMGameAgent.finishLevel(level);
        }
    }

    public static void failLevel(String level){
        if(mActivity != null)
        {
            UMGameAgent.failLevel(level);
        }
    }

    public static void exchange(float currencyAmount,String currencyType,float virtualAmount,int channel,String orderId){
        // Logged before the guard, so calls made before init still leave a trace.
        Log.i(TAG,"exchange:" + currencyAmount + ", " + currencyType + ", " + virtualAmount + ", " + channel + ", " +orderId);

        if(mActivity != null)
        {
            UMGameAgent.exchange(currencyAmount,currencyType,virtualAmount,channel,orderId);
        }
    }

    public static void buy(String item,int number,float price){
        if(mActivity != null)
        {
            UMGameAgent.buy(item,number,price);
        }
    }

    public static void bonus(String item,int num,float price,int trigger){
        if(mActivity != null)
        {
            UMGameAgent.bonus(item,num,price,trigger);
        }
    }

    public static String[] getTestDeviceInfo(Context context){

        // Slot 0 holds the device id and slot 1 the MAC; a slot stays null when context is null or
        // the lookup throws, since the exception is dropped.
        String[] deviceInfo = new String[2];
        if(context != null)
        {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }catch (Exception e){

            }
        }

        return deviceInfo;
    }
}
