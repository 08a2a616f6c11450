/*
 * Hosts the app's main screen: it builds a three-tab bottom navigation bar over three fragments,
 * then offers an app update based on the values held in AppConstant. When a newer version is
 * announced, a dialog sends the user to an in-app download, a browser or an app market, depending
 * on the update type. An in-app download goes to DownloadManager, and its completion broadcast
 * comes back to mReceiver, which calls checkStatus and then installAPK. Download, checkStatus and
 * installAPK share mDownloadManager, downloadId and AppConstant.upApkName, so Download must run
 * before the other two can find the file.
 */
package com.landelia.memory.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.next.easynavigation.view.EasyNavigationBar;
import com.landelia.memory.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class homeActivity extends AppCompatActivity {
    public EasyNavigationBar navigationBar;
    /**
     * Tab titles, normalIcon and selectIcon are matched by index, and their order must follow the
     * order in which the fragments are added in onCreate.
     */
    public String[] tabText = {"记忆力","注意力","用户"};
    //未选中icon
    public int[] normalIcon = {R.mipmap.home_a2,R.mipmap.home_b2,R.mipmap.home_c2};
    //选中时icon
    public int[] selectIcon = {R.mipmap.home_a1,R.mipmap.home_b1,R.mipmap.home_c1};
    // download manager
    public DownloadManager mDownloadManager;
    /**
     * Set by Download from the enqueue call and read by checkStatus to look up that single
     * download.
     */
    public long downloadId;
    public Activity mContext; //上下文
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mContext=this;
        AppConstant.context =this;
        navigationBar = findViewById(R.id.navigationBar);
        // Position i in this list becomes tab i, so the first fragment gets the first title and
        // icons.
        fragments.add(new fragment1());
        fragments.add(new fragment2());
        fragments.add(new fragment3());
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .selectTextColor(Color.parseColor("#DB5046"))
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(1)
                .addLayoutBottom(100)
                .navigationHeight(50)
                .hasPadding(true)
                .build();
        //版本更新
        AppConstant.clickValue = -1;
        // clickValue is set to -1 just before the check, so the "no new version" toast, which
        // needs -2, stays silent on this startup call.
        setUpdateDialog(AppConstant.isUp,AppConstant.isUpForce,AppConstant.upType,AppConstant.upVersion,AppConstant.upName,AppConstant.upText,AppConstant.upUrl);
    }
    //更新对话框
    public void setUpdateDialog(boolean isUp, final boolean isUpForce, final String upType, int upVersion, String upName, String upText, final String upUrl) {
        // A dialog appears only when the update flag is on and the announced version is greater
        // than the installed version code; otherwise only the toast branch can run.
        if(isUpdate(isUp,upVersion)){
            // 版本更新
            //更新方式 1-直接下载 2-跳转浏览器下载 其他-跳转到应用商城
            String positiveText = "";
            String negativeText = "";
            // upType must not be null, because equals is called on it here and again in the click
            // handler; "1" and "2" select download or browser, and any other value falls through
            // to the app market.
            if(upType.equals("1")){
                positiveText="下载新版";
            }else if(upType.equals("2")){
                positiveText="去浏览器下载新版";
            }else{
                positiveText="去应用商店下载新版";
            }
            // A forced update leaves negativeText empty, and AlertDialog hides a button whose text
            // is empty, so together with setCancelable(false) the user only has the positive
            // button.
            if(!isUpForce){
                negativeText="取消";
            }
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle("发现新版本")
                    .setMessage(upText+"" )
                    .setCancelable(false)
                    .setNegativeButton(negativeText, null)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This branch must match the label chosen above, so both places must
                            // change together if a new upType is added.
                            if(upType.equals("1")){
                                Download(upUrl);
                            }else if(upType.equals("2")){
                                liulanqi(upUrl);
                            }else{
                                launchAppDetail(AppConstant.appPkg,"");
                            }
                        }
                    })
                    .show();
        }else{
            //没有版本更新
            if(AppConstant.clickValue==-2) {
                // Only the -2 value produces this toast, which keeps the automatic startup check
                // quiet when the app is current.
                utils.setToast("没有新版本",mContext);
            }
        }
    }

    public void liulanqi(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            // FLAG_ACTIVITY_NEW_TASK matches the flag used for the install intent and is harmless
            // when started from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Compares the int server version against the long installed code; for example upVersion 12
     * against installed 11 returns true, while 11 against 11 returns false.
     */
    public boolean  isUpdate(boolean isUp,int upVersion){
        if(isUp){
            if(upVersion>getAppVersionCode(this)){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * Names the file, queues the request, keeps its id in downloadId and registers mReceiver for
     * completion. Calling this sets mDownloadManager, which onDestroy uses to decide whether the
     * receiver needs unregistering.
     */
    public  void Download(String upUrl) {
        // Each call picks a new name, and installAPK later rebuilds the same path from
        // AppConstant.upApkName, so the two must keep the same directory and ".apk" suffix.
        AppConstant.upApkName = AppConstant.upIndexName+ RandomGenerator.generateRandomAlphaNumeric(3);
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(upUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Sets whether this download may proceed over a roaming connection.
        request.setAllowedOverRoaming(false);
        //Set the local destination for the downloaded file
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, AppConstant.upApkName+".apk");
        //设置可用的网络类型，移动网络或者wifi
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // The package-archive MIME type is the same one the install intent uses, so the finished
        // file is recognised as an APK.
        request.setMimeType("application/vnd.android.package-archive");
        //设置为可见和可管理
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(getAppName(this));  //设置下载中通知栏提示的标题
        request.setDescription("正在下载中...");  //设置下载中通知栏提示的介绍
        request.setVisibleInDownloadsUi(true);
        //add download queue
        downloadId = mDownloadManager.enqueue(request);


        //add receiver
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }
    /**
     * A receiver to receive the notification from DownloadManager.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's own download id is not read; checkStatus always queries the id
            // stored in downloadId.
            checkStatus();
        }
    };
    /**
     * 校验下载状态.
     */
    public void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering by downloadId limits the cursor to the download this activity queued.
        query.setFilterById(downloadId);
        Cursor c = mDownloadManager.query(query);
        // An empty cursor, for example when the download was removed, skips the status switch and
        // only closes the cursor.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                // Only a successful download leads to installation; paused, pending and running
                // states do nothing and wait for a later broadcast.
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK();
                    break;
                case DownloadManager.STATUS_FAILED:
                    // The message says the download failed.
                    Toast.makeText(this,"下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // The cursor is closed on both the found and empty paths.
        c.close();
    }


    public void installAPK() {
        // The path is rebuilt from the public Downloads directory and upApkName, matching the
        // destination set in Download.
        File file=new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),AppConstant.upApkName+".apk");
        // An APK whose package name or signatures differ from this app is not installed, and the
        // same failure toast as a failed download is shown.
        if (!isSignedLikeThisApp(file)) {
            Toast.makeText(this,"下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent=new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared with the package name plus
            // ".bmobUpdateFileProvider", otherwise getUriForFile throws.
            Uri uriForFile = FileProvider.getUriForFile(this, getPackageName()+".bmobUpdateFileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uriForFile,"application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");//非7.0
        }
        startActivity(intent);
    }

    /**
     * Parses the downloaded archive and compares it with the installed app. It returns true only
     * when the archive parses, reports signatures, has the same package name, and has exactly the
     * same signature array as this app.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // A null result means the file could not be parsed as an APK.
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same number of signatures in the same order, and an empty
            // signature list on this app is rejected.
            return own.signatures != null && own.signatures.length > 0
                    && Arrays.equals(archive.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any positive announced version would then count
     * as newer in isUpdate.
     */
    public long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read; earlier versions only offer the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode  = packageInfo.getLongVersionCode();
            } else {
                appVersionCode  = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVersionCode;
    }

    public String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is 0 when the label is not a string resource, and getString then throws;
            // the catch turns that into the "未知" fallback used as the notification title.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "未知";
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat check stops a held key from calling finish repeatedly.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mDownloadManager != null) {//Download() registered the receiver
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

}
