/*
 * Shows the rules screen for one game. setText picks the game by matching utils_home.ActivityVaule
 * against vauleStrings and fills titleView and textView1 with that game's text. Both the back
 * button and the back key reset utils_home.gz to 0 before finishing.
 */
package com.landelia.memory.content;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.landelia.memory.R;

public class guize extends AppCompatActivity {

    public TextView textView1,textView2,titleView,textView3,textView4;
    /**
     * The order matters: index i selects the i-th branch in setText.
     */
    public String[] vauleStrings = {"szkj","ssjy","wzjy","pkjy","secai","ziti","shuzi","shuerte"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guize_jiyi);


        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        titleView = findViewById(R.id.titleView);

        setText();



    }

    public void setText() {
        // If no code matches, the views keep whatever text the layout gives them.
        if (utils_home.ActivityVaule.equals(vauleStrings[0])){
            titleView.setText("数字空间玩法：");
            textView1.setText("先记忆方块的数字位置，记忆完成后，就点击“我记好了”，最后按照数字顺序点击方块");
        } else if (utils_home.ActivityVaule.equals(vauleStrings[1])) {
            titleView.setText("瞬时记忆玩法：");
            textView1.setText("点击新出现的图标");
        } else if (utils_home.ActivityVaule.equals(vauleStrings[2])) {
            titleView.setText("位置记忆玩法：");
            textView1.setText("先记忆水果的位置，记忆完成后，就点击“我记好了”，最后按照要求找出水果");
        }else if (utils_home.ActivityVaule.equals(vauleStrings[3])) {
            titleView.setText("扑克记忆玩法：");
            textView1.setText("先记忆扑克牌的位置，记忆完成后，就点击“我记好了”，最后按照要求找出扑克牌");
        }else if (utils_home.ActivityVaule.equals(vauleStrings[4])) {
            titleView.setText("找不同色玩法：");
            textView1.setText("在界面上找到不同的颜色，然后点击");
        }else if (utils_home.ActivityVaule.equals(vauleStrings[5])) {
            titleView.setText("找不同字玩法：");
            textView1.setText("在界面上找到不同的汉字，然后点击");
        }else if (utils_home.ActivityVaule.equals(vauleStrings[6])) {
            titleView.setText("找不同数字玩法：");
            textView1.setText("在界面上找到不同的数字，然后点击");
        }else if (utils_home.ActivityVaule.equals(vauleStrings[7])) {
            titleView.setText("舒尔特玩法：");
            textView1.setText("按照数字大小，从小点击到大");
        }
    }


    public void goBack(View view) {
        // Resets the shared gz flag before closing, as the back key does.
        utils_home.gz = 0;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            utils_home.gz = 0;
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
