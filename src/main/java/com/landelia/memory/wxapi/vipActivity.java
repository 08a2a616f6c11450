/*
 * Shows the signed-in user's membership state and lets them buy a membership. onResume calls
 * setUserView, which first runs getVipData to set AppConstant.isVip and isGuoqi from the stored
 * expiry values and then fills the header from those flags. Tapping a price row or a payment
 * channel only updates priceIndex and channel. pay checks login and price, then reads both values
 * and hands them to Billing inside the play handler of dialog_buyvip. showHelpDialog builds the
 * FAQ and contact text from AppConstant strings split on semicolons.
 */
package com.landelia.memory.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.agreementActivity;
import com.landelia.memory.app.utils;
import com.landelia.memory.pay.Billing;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Membership screen: the user's state, the prices of AppConstant.priceArray (at most three rows),
 * the payment channel and the pay button. Payment goes through Billing; an unpaid answer only
 * toasts and stores nothing.
 */
public class vipActivity extends AppCompatActivity {
    public Activity context;
    public RoundedImageView imageView;//头像
    public ImageView vipImageView;//会员图标
    public TextView nameView, idView, tishiView;
    public TextView xinView, helpView;
    public TextView priceView1, priceView2, priceView3;
    public LinearLayout linear1, linear2, linear3;
    public LinearLayout weixinView, zhifubaoView;
    public ImageView image_w1, image_z1;
    public LinearLayout[] priceLayouts;
    public TextView[] priceViews;

    /**
     * Index into both priceLayouts and AppConstant.priceArray. Only visible rows can be tapped, so
     * it stays below the number of prices, except when priceArray is empty and the initial 0 is
     * already out of range; getPrice guards that case.
     */
    public int priceIndex = 0;//所选价格
    public String channel = "wx";//支付方式："wx" 或 "alipay"
    public Dialog buyDialog, helpDialog, successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        context = this;
        imageView = findViewById(R.id.imageView);
        vipImageView = findViewById(R.id.vipImageView);
        nameView = findViewById(R.id.nameView);
        idView = findViewById(R.id.idView);
        tishiView = findViewById(R.id.tishiView);
        xinView = findViewById(R.id.xinView);
        helpView = findViewById(R.id.helpView);
        priceView1 = findViewById(R.id.priceView1);
        priceView2 = findViewById(R.id.priceView2);
        priceView3 = findViewById(R.id.priceView3);
        linear1 = findViewById(R.id.linear1);
        linear2 = findViewById(R.id.linear2);
        linear3 = findViewById(R.id.linear3);
        weixinView = findViewById(R.id.weixinView);
        zhifubaoView = findViewById(R.id.zhifubaoView);
        image_w1 = findViewById(R.id.image_w1);
        image_z1 = findViewById(R.id.image_z1);
        priceLayouts = new LinearLayout[]{linear1, linear2, linear3};
        priceViews = new TextView[]{priceView1, priceView2, priceView3};

        // Rows without a price entry are hidden; the first row starts selected.
        for (int i = 0; i < priceLayouts.length; i++) {
            // A fresh final copy on each pass gives every anonymous listener its own row number;
            // capturing i itself is not allowed because i changes.
            final int n = i;
            if (i < AppConstant.priceArray.length) {
                priceViews[i].setText(AppConstant.priceArray[i]);
                priceLayouts[i].setVisibility(View.VISIBLE);
            } else {
                priceLayouts[i].setVisibility(View.GONE);
            }
            priceLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPrice(n);
                }
            });
        }
        // Row 0 is selected even when priceArray is empty; in that case the row is hidden and pay
        // finds no price.
        setPrice(0);
        setChannel("wx");

        weixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChannel("wx");
            }
        });
        zhifubaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChannel("alipay");
            }
        });
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });
        xinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = vip.html (会员服务协议)
                AppConstant.agreementNumber = 2;
                startActivity(new Intent(context, agreementActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, so returning from loginActivity shows the new login state and
        // membership without recreating the screen.
        setUserView();
    }

    /**
     * Avatar, name, ID and the membership line, in fragment3's words.
     */
    public void setUserView() {
        // Must run first, because the branches below read AppConstant.isVip and isGuoqi, which
        // getVipData sets from the stored expiry values.
        getVipData();
        if (!utils.getLogin(context)) {
            setImageView(null);
            nameView.setText("未登录");
            idView.setVisibility(View.GONE);
            vipImageView.setVisibility(View.GONE);
            tishiView.setText("未开通会员");
            tishiView.setTextColor(Color.parseColor("#844E13"));
            return;
        }
        setImageView(utils.getUrl(context));
        nameView.setText(utils.getName(context));
        idView.setVisibility(View.VISIBLE);
        idView.setText("ID：" + utils.getId(context));
        if (AppConstant.isVip) {
            vipImageView.setVisibility(View.VISIBLE);
            // Same lifetime test as the first check in getVipData, so a member who passes it sees
            // 永久有效 instead of a date.
            if (utils.getExpireMonth(context) == 100 || utils.getIsVip(context)) {
                tishiView.setText("会员：永久有效");
            } else {
                tishiView.setText("会员：" + utils.getExpireDate(context) + "到期");
            }
            tishiView.setTextColor(getResources().getColor(R.color.vip));
        } else if (AppConstant.isGuoqi) {
            vipImageView.setVisibility(View.GONE);
            tishiView.setText("会员：" + utils.getExpireDate(context) + "\n已经到期，请续费");
            tishiView.setTextColor(Color.parseColor("#d81e06"));
        } else {
            vipImageView.setVisibility(View.GONE);
            tishiView.setText("未开通会员");
            tishiView.setTextColor(Color.parseColor("#844E13"));
        }
    }

    /**
     * Null or empty shows the default avatar tx; a URL loads through Picasso.
     */
    public void setImageView(String pathUrl) {
        if (pathUrl == null || pathUrl.equals("")) {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.tx));
        } else {
            // Picasso shows zw while loading and tx if the load fails; tag(context) groups the
            // request under this activity.
            Picasso.with(context)
                    .load(pathUrl)
                    .placeholder(R.mipmap.zw)
                    .error(R.mipmap.tx)
                    .fit()
                    .tag(context)
                    .into(imageView);
        }
    }

    //会员情况：终身、isVip，或到期日不早于今天（含当天）
    public void getVipData() {
        if (utils.getExpireMonth(context) == 100 || utils.getIsVip(context)) {
            AppConstant.isVip = true;
            return;
        }
        // An expiry of "0" is treated as not a member, and the method returns before any date
        // comparison.
        if (utils.getExpireDate(context).equals("0")) {
            AppConstant.isVip = false;
            return;
        }
        long expireData = 0;
        try {
            // Removing the dashes turns yyyy-MM-dd into an eight-digit yyyyMMdd number that orders
            // the same way as the days. If parsing fails the value stays 0, so any real current
            // date is larger and the membership counts as expired.
            expireData = Long.parseLong(utils.getExpireDate(context).replace("-", ""));
        } catch (NumberFormatException e) {

        }
        long nowDate = 0;
        try {
            nowDate = Long.parseLong(getNewDate().replace("-", ""));
        } catch (NumberFormatException e) {

        }
        // A difference of 0 means the expiry day is today, which still counts as a member; on any
        // later day the difference is positive and isGuoqi is set.
        if (nowDate - expireData <= 0) {
            AppConstant.isVip = true;
            AppConstant.isGuoqi = false;
        } else {
            AppConstant.isVip = false;
            AppConstant.isGuoqi = true;
        }
    }

    public String getNewDate() {
        // Uses the device clock and default time zone, so "today" follows the phone's settings.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Marks row n as chosen: gold background for it, light grey for the others.
     */
    public void setPrice(int n) {
        priceIndex = n;
        for (int i = 0; i < priceLayouts.length; i++) {
            if (i == n) {
                // setBackgroundResource and setBackgroundColor each replace the whole background,
                // so a row that was gold loses it when another row is chosen.
                priceLayouts[i].setBackgroundResource(R.drawable.bg_vip);
            } else {
                priceLayouts[i].setBackgroundColor(getResources().getColor(R.color.h));
            }
        }
    }

    public void setChannel(String c) {
        channel = c;
        // Any value other than "wx" marks the Alipay row, and channel is passed to Billing
        // unchanged.
        if (c.equals("wx")) {
            image_w1.setImageResource(R.mipmap.tongyi);
            image_z1.setImageResource(R.mipmap.yuanquan);
        } else {
            image_w1.setImageResource(R.mipmap.yuanquan);
            image_z1.setImageResource(R.mipmap.tongyi);
        }
    }

    /**
     * The chosen price, or null when the config row gave none for that row.
     */
    public String getPrice() {
        if (priceIndex >= AppConstant.priceArray.length) {
            return null;
        }
        String price = AppConstant.priceArray[priceIndex];
        // A blank entry counts as no price, so a row whose text is only spaces stays visible but
        // still blocks payment.
        if (price == null || price.trim().equals("")) {
            return null;
        }
        return price;
    }

    /**
     * Pay button: opens dialog_buyvip; its play view asks Billing. Only a paid answer leads on to
     * buy_success_dialog; an unpaid one toasts 支付未完成 and stores nothing.
     */
    public void pay(View view) {
        // Login is checked before price, so a signed-out user is sent to loginActivity even when
        // no price exists.
        if (!utils.getLogin(context)) {
            utils.setToast("请您先登录账号", context);
            startActivity(new Intent(context, loginActivity.class));
            return;
        }
        // Read once and captured as final, so Billing receives the price chosen when the pay
        // button was pressed.
        final String price = getPrice();
        if (price == null) {
            utils.setToast("暂无可购买的会员，请稍后再试", context);
            return;
        }
        buyDialog = new Dialog(context, R.style.dialog);
        buyDialog.setContentView(R.layout.dialog_buyvip);
        TextView play = buyDialog.findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before Billing starts, so its play view cannot be tapped
                // again to start a second payment.
                buyDialog.dismiss();
                Billing.pay(context, channel, price, new Billing.Callback() {
                    @Override
                    public void onResult(boolean paid, String msg) {
                        if (paid) {
                            showSuccessDialog();
                        } else {
                            utils.setToast("支付未完成", context);
                        }
                    }
                });
            }
        });
        buyDialog.show();
    }

    public void showSuccessDialog() {
        successDialog = new Dialog(context, R.style.dialog);
        successDialog.setContentView(R.layout.buy_success_dialog);
        // The back key and outside touches cannot close it; goBack is the only exit, and it also
        // finishes this activity.
        successDialog.setCancelable(false);
        TextView goBack = successDialog.findViewById(R.id.goBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                finish();
            }
        });
        successDialog.show();
    }

    /**
     * dialog_buyhelp with setContentActivity's texts: the FAQ and the contact parts of linkText.
     */
    public void showHelpDialog() {
        helpDialog = new Dialog(context, R.style.dialog);
        helpDialog.setContentView(R.layout.dialog_buyhelp);
        TextView textView2 = helpDialog.findViewById(R.id.textView2);
        TextView textView3 = helpDialog.findViewById(R.id.textView3);
        TextView textView4 = helpDialog.findViewById(R.id.textView4);
        TextView textView5 = helpDialog.findViewById(R.id.textView5);
        LinearLayout linkLayout1 = helpDialog.findViewById(R.id.linkLayout1);
        LinearLayout linkLayout2 = helpDialog.findViewById(R.id.linkLayout2);
        // Semicolons in the config text become line breaks, so "a;b" shows as two lines.
        // wentiText2 is appended after a newline only when the first text is not empty.
        String wenti = AppConstant.wentiText1.replaceAll(";", "\n");
        if (!AppConstant.wentiText2.equals("")) {
            wenti = wenti + (wenti.equals("") ? "" : "\n") + AppConstant.wentiText2.replaceAll(";", "\n");
        }
        textView2.setText(wenti);
        // split drops trailing empty strings, so "x;y" fills textView3 and textView4 and leaves
        // textView5 empty, while an empty linkText gives a single empty entry.
        String[] linkArray = AppConstant.linkText.split(";");
        textView3.setText(linkArray.length > 0 ? linkArray[0] : "");
        textView4.setText(linkArray.length > 1 ? linkArray[1] : "");
        textView5.setText(linkArray.length > 2 ? linkArray[2] : "");
        // Same rule as setContentActivity.
        if (AppConstant.linkShow.equals("0") && AppConstant.isVip) {
            linkLayout1.setVisibility(View.GONE);
            linkLayout2.setVisibility(View.VISIBLE);
        }
        if (AppConstant.linkShow.equals("1")) {
            linkLayout1.setVisibility(View.VISIBLE);
            linkLayout2.setVisibility(View.GONE);
        }
        if (AppConstant.linkShow.equals("2")) {
            linkLayout1.setVisibility(View.VISIBLE);
            linkLayout2.setVisibility(View.VISIBLE);
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpDialog.dismiss();
            }
        };
        // The close icon and both play views only dismiss the dialog.
        helpDialog.findViewById(R.id.imageView).setOnClickListener(close);
        helpDialog.findViewById(R.id.play1).setOnClickListener(close);
        helpDialog.findViewById(R.id.play2).setOnClickListener(close);
        helpDialog.show();
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press finishes the screen; repeated events from a held key fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
