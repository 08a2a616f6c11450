/*
 * Fills a help screen from static strings in AppConstant. In the two question blocks each
 * semicolon becomes a line break. linkText is split on semicolons into linkArray, whose first
 * three entries fill textView3 to textView5. AppConstant.linkShow and isVip choose which of the
 * two link layouts are visible, and two click handlers copy entries of linkArray to the clipboard.
 */
package com.landelia.memory.app;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;

public class setContentActivity extends AppCompatActivity {
    public LinearLayout linkLayout1,linkLayout2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_content);
        textView1=(TextView)findViewById(R.id.textView1);
        textView2=(TextView)findViewById(R.id.textView2);
        textView3=(TextView)findViewById(R.id.textView3);
        textView4=(TextView)findViewById(R.id.textView4);
        textView5=(TextView)findViewById(R.id.textView5);
        linkLayout1=(LinearLayout)findViewById(R.id.linkLayout1);
        linkLayout2=(LinearLayout)findViewById(R.id.linkLayout2);
        // linkText must hold at least three semicolon-separated parts; for example "a;b;c" gives
        // a, b and c. Fewer parts make the indexing below throw ArrayIndexOutOfBoundsException.
        linkArray= AppConstant.linkText.split(";");
        textView1.setText(AppConstant.wentiText1.replaceAll(";","\n"));
        textView2.setText(AppConstant.wentiText2.replaceAll(";","\n"));
        textView3.setText(linkArray[0]);
        textView4.setText(linkArray[1]);
        textView5.setText(linkArray[2]);
        // "0" shows only linkLayout2, and only when isVip is true. "1" shows only linkLayout1, and
        // "2" shows both. Any other value, or "0" with isVip false, leaves the visibility set in
        // the layout file.
        if (AppConstant.linkShow.equals("0")&&AppConstant.isVip){
            linkLayout1.setVisibility(View.GONE);
            linkLayout2.setVisibility(View.VISIBLE);
        }
        if (AppConstant.linkShow.equals("1")){
            linkLayout1.setVisibility(View.VISIBLE);
            linkLayout2.setVisibility(View.GONE);
        }
        if (AppConstant.linkShow.equals("2")){
            linkLayout1.setVisibility(View.VISIBLE);
            linkLayout2.setVisibility(View.VISIBLE);
        }


    }
    public String[] linkArray;
    public TextView textView1,textView2,textView3,textView4,textView5;
    public void copyWechatNumber(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the same text that textView3 shows. copyQqNumber below copies linkArray[1], the
        // text of textView4.
        clipboard.setText(linkArray[0]); // 将文本复制到系统剪贴板
        Toast.makeText(this, "已复制微信号", Toast.LENGTH_SHORT).show();
    }

    public void copyQqNumber(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(linkArray[1]); // 将文本复制到系统剪贴板
        Toast.makeText(this, "已复制QQ号", Toast.LENGTH_SHORT).show();
    }
    public void goBack(View view) {
       finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 拦截返回事件
            finish();

            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
