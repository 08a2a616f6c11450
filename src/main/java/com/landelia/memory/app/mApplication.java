/*
 * Runs once per process before any activity is created. A stored flag of 1 is reset when its saved
 * day differs from today's yyyy-MM-dd string. The ad SDK is initialised and started only when the
 * flag is not 1 and the "agree" preference is 1.
 */
package com.landelia.memory.app;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.landelia.memory.TTAdManagerHolder;

import org.litepal.LitePalApplication;

public class mApplication extends LitePalApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Both sides of the comparison use the yyyy-MM-dd format, so the reset happens at most
        // once per calendar day.
        if(utils.getPl(getApplicationContext()) ==1 && !utils.getPlDate(getApplicationContext()).equals(getNewDate())){
            utils.setPl(0,getApplicationContext());
        }
        if(utils.getPl(getApplicationContext()) !=1){
            int agree=utils.getAgree(getSharedPreferences("agree", MODE_PRIVATE ));
            if(agree==1){
                TTAdManagerHolder.init(this);
                TTAdManagerHolder.start(this);
            }
        }
    }
    public String getNewDate(){
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
        return yyyyMMdd.format(new Date(System.currentTimeMillis()));
    }
}
