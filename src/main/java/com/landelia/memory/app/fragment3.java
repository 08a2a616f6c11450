/*
 * Builds the account page. It has a profile area driven by the login and membership state kept
 * through utils and AppConstant, plus rows that open rankings, settings, an update dialog and a
 * share sheet. onCreateView only looks up views and wires listeners. onResume recomputes
 * membership with getVipData and then fills the profile, level texts and notice for one state: no
 * openid, empty openid, not logged in, or logged in as an active, expired or non-member. Logging
 * out clears the stored account values and resets the views directly, so the page changes without
 * waiting for the next resume.
 */
package com.landelia.memory.app;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.content.data;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.vipActivity;
import com.squareup.picasso.Picasso;
import com.tencent.tauth.Tencent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class fragment3 extends Fragment {
    private Boolean isClick = false;
    public LinearLayout lb;
    public TextView tongzhi;
    public TextView leveltextview1;
    public TextView leveltextview2;
    public LinearLayout rank1;
    public LinearLayout rank2;

    public TextView dengluView, tuichuView;//登录按钮和退出按钮
    public ImageView imageView;//头像
    public TextView nameView;//QQ昵称
    public TextView idView;//用户ID

    public TextView tishiView;//提示开通或者多少时间到期
    public ImageView vipImageView;//会员图标

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment3, container, false);
        lb = v.findViewById(R.id.lb);
        tongzhi = v.findViewById(R.id.tongzhi);
        leveltextview1 = v.findViewById(R.id.leveltextview1);
        leveltextview2 = v.findViewById(R.id.leveltextview2);
        rank1 = v.findViewById(R.id.rank1);
        rank2 = v.findViewById(R.id.rank2);
        LinearLayout guan = v.findViewById(R.id.guan);
        LinearLayout lian = v.findViewById(R.id.lian);
        LinearLayout jian = v.findViewById(R.id.jian);
        LinearLayout share = v.findViewById(R.id.share);
        dengluView = v.findViewById(R.id.dengluView);
        imageView = v.findViewById(R.id.imageView);
        nameView = v.findViewById(R.id.nameView);
        tuichuView = v.findViewById(R.id.tuichu);
        tishiView = v.findViewById(R.id.tishiView);
        idView = v.findViewById(R.id.idView);
        vipImageView = v.findViewById(R.id.vipImageView);
        // The share row is hidden when shareUrl equals "www", and again further down when
        // utils.getPl returns 1; either condition alone hides it.
        if (AppConstant.shareUrl.equals("www")) {
            share.setVisibility(View.GONE);
        }

        rank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ranking choice is passed through the static data.vaule rather than the
                // Intent. It is set before the login check, so it is already in place even when
                // loginActivity opens instead.
                data.vaule = "-jyNumber";
                if (utils.getLogin(getActivity())) {
                    Intent intent = new Intent(getContext(), rankActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), loginActivity.class);
                    startActivity(intent);
                }
            }
        });


        rank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as rank1, with the other ranking key.
                data.vaule = "-zyNumber";
                if (utils.getLogin(getActivity())) {
                    Intent intent = new Intent(getContext(), rankActivity.class);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), loginActivity.class);
                    startActivity(intent);
                }
            }
        });


        idView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the fragment is detached when tapped. The copied text
                // is the whole label, including the "ID：" prefix that onResume adds.
                ClipboardManager cm = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(idView.getText().toString());
                utils.setToast("已复制ID", getActivity());
            }
        });
        dengluView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button serves two states: when logged out it opens loginActivity, and when
                // logged in it opens vipActivity, matching the labels onResume gives it.
                if (utils.getLogin(getActivity()) == false) {
                    startActivity(new Intent(getContext(), loginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), vipActivity.class));
                }
            }
        });
        tuichuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the login flag first, then resets each profile view to the logged-out
                // look by hand, since onResume does not run again while the page stays on screen.
                utils.setLogin(false, Objects.requireNonNull(getActivity()));
                idView.setVisibility(View.GONE);
                tuichuView.setVisibility(View.GONE);
                dengluView.setVisibility(View.VISIBLE);
                dengluView.setTextColor(getActivity().getResources().getColor(R.color.bai));
                dengluView.setBackgroundResource(R.drawable.bg_lan);
                dengluView.setText("立即登录");
                tishiView.setVisibility(View.GONE);
                setImageView(null);
                nameView.setText("未登录");
                leveltextview1.setText("未登录");
                leveltextview2.setText("未登录");
                // A live Tencent session is logged out too, so the QQ login does not stay active
                // after the app's own logout.
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
                if (mTencent.isSessionValid()) {
                    mTencent.logout(getActivity());
                }
                // Resetting the stored VIP flag, expire month and expire date to false, 0 and "0"
                // makes getVipData take its not-a-member branch on the next resume. The jy and zy
                // counts, which the level texts read, are zeroed as well.
                AppConstant.isVip = false;

                utils.setIsVip(false, getActivity());
                vipImageView.setVisibility(View.GONE);
                utils.setJyNumber(0, getActivity());
                utils.setZyNumber(0, getActivity());
                utils.setExpireMonth(0, getActivity());
                utils.setExpireDate("0", getActivity());
                utils.setToast("已退出登录", getActivity());
            }
        });

        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setVaule records which screen was chosen, 0 here for setActivity and 1 below for
                // setContentActivity, before that screen starts.
                AppConstant.setVaule = 0;
                startActivity(new Intent(getContext(), setActivity.class));
            }
        });
        lian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.setVaule = 1;
                startActivity(new Intent(getContext(), setContentActivity.class));
            }
        });
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickValue is set to -2 before the update dialog opens. The cast needs
                // AppConstant.context to be a homeActivity, and the dialog is built from the
                // update fields held in AppConstant.
                AppConstant.clickValue = -2;
                ((homeActivity) AppConstant.context).setUpdateDialog(AppConstant.isUp, AppConstant.isUpForce, AppConstant.upType, AppConstant.upVersion, AppConstant.upName, AppConstant.upText, AppConstant.upUrl);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before the chooser is built. Any exception while building or
                // starting the chooser shows a fallback toast instead.
                Toast.makeText(getContext(), "正在拉取分享页面...", Toast.LENGTH_SHORT).show();
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, AppConstant.appName + "APP官方下载链接：" + AppConstant.shareUrl);
                    startActivity(Intent.createChooser(sendIntent, "分享到"));
                } catch (Exception e) {
                    utils.setToast("此功能不可用！", getActivity());
                }
            }
        });

        // Initial notice text. onResume replaces it on every resume, depending on membership.
        tongzhi.setText(AppConstant.tongZhi);
        if (utils.getPl(getActivity()) == 1) {
            share.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Null and empty paths both show the default R.mipmap.tx avatar. Otherwise Picasso loads the
     * URL into imageView, shows R.mipmap.zw while loading and R.mipmap.tx on failure, scales the
     * image with fit and tags the request with the activity.
     */
    public void setImageView(String pathUrl) {//设置图片
        if (pathUrl == null) {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.tx));
        } else if (pathUrl.equals("")) {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.tx));
        } else {
            Picasso.with(getActivity())
                    .load(pathUrl)
                    .placeholder(R.mipmap.zw)
                    .error(R.mipmap.tx)
                    .fit()
                    .tag(getActivity())
                    .into(imageView);
        }
    }


    /**
     * Current date in the default time zone as yyyy-MM-dd; getVipData strips the dashes before
     * comparing.
     */
    public String getNewDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String NewDate = formatter.format(curDate);
        return NewDate;
    }

    //获取会员数据
    public void getVipData() {
        // Same rules as in fragment2. An expire month of 100 or the stored VIP flag means member,
        // and a stored date of "0" means none. Otherwise both dates become yyyyMMdd numbers, and a
        // today later than the expiry day clears isVip and sets isGuoqi. Either fragment's
        // onResume therefore leaves AppConstant with the same result.
        if (utils.getExpireMonth(getActivity()) == 100 || utils.getIsVip(getActivity())) {
            AppConstant.isVip = true;
        } else {
            if (utils.getExpireDate(getActivity()).equals("0")) {
                AppConstant.isVip = false;
            } else {
                long Edata = 0;
                try {
                    // An unparsable stored date leaves Edata at 0, so A is positive and the
                    // membership counts as expired.
                    Edata = Long.parseLong(utils.getExpireDate(getActivity()).replace("-", ""));
                } catch (NumberFormatException e) {

                }
                long Ndata = 0;
                try {
                    Ndata = Long.parseLong(getNewDate().replace("-", ""));
                } catch (NumberFormatException e) {

                }
                long A = Ndata - Edata;
                if (!utils.getExpireDate(getActivity()).equals("0")) {
                    // Example: an expiry date equal to today gives A = 0, still a member; the next
                    // day within the same month gives A = 1, expired.
                    if (A <= 0) {
                        AppConstant.isVip = true;
                        AppConstant.isGuoqi = false;
                    } else {
                        AppConstant.isVip = false;
                        AppConstant.isGuoqi = true;
                    }
                } else {
                    AppConstant.isVip = false;
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The level texts start at the logged-out value and are replaced only in the logged-in
        // branch.
        leveltextview1.setText("未登录");
        leveltextview2.setText("未登录");
        // Must run before the branches below, which read AppConstant.isVip and isGuoqi.
        getVipData();
        // A null openid and an empty one lead to the same logged-out layout. Only a non-empty
        // openid with the login flag set shows the profile.
        if (utils.getOpenid(Objects.requireNonNull(getActivity())) == null) {
            tuichuView.setVisibility(View.GONE);
            dengluView.setVisibility(View.VISIBLE);
            setImageView(null);
            nameView.setText("未登录");
            idView.setVisibility(View.GONE);
            tishiView.setVisibility(View.GONE);
            dengluView.setText("立即登录");
            dengluView.setTextColor(getActivity().getResources().getColor(R.color.bai));
            dengluView.setBackgroundResource(R.drawable.bg_lan);
        } else {
            if (utils.getOpenid(Objects.requireNonNull(getActivity())).equals("")) {
                tuichuView.setVisibility(View.GONE);
                dengluView.setVisibility(View.VISIBLE);
                setImageView(null);
                nameView.setText("未登录");
                idView.setVisibility(View.GONE);
                tishiView.setVisibility(View.GONE);
                dengluView.setText("立即登录");
                dengluView.setTextColor(getActivity().getResources().getColor(R.color.bai));
                dengluView.setBackgroundResource(R.drawable.bg_lan);
            } else {
                if (utils.getLogin(Objects.requireNonNull(getActivity())) == true) {
                    // The level texts come from getLevelText applied to the stored jy and zy
                    // counts.
                    leveltextview1.setText(getLevelText(utils.getJyNumber(getActivity())));
                    leveltextview2.setText(getLevelText(utils.getZyNumber(getActivity())));
                    idView.setVisibility(View.VISIBLE);
                    tuichuView.setVisibility(View.VISIBLE);
                    setImageView(utils.getUrl(getActivity()));
                    nameView.setText(utils.getName(getActivity()));
                    idView.setText("ID：" + utils.getId(getActivity()));
                    dengluView.setTextColor(getActivity().getResources().getColor(R.color.vip));
                    dengluView.setBackgroundResource(R.drawable.bg_vip);
                    tishiView.setVisibility(View.VISIBLE);
                    // For a member the icon shows and the button is hidden. The hint reads
                    // permanent when the expire month is 100 or the stored VIP flag is set;
                    // otherwise it shows the expiry date.
                    if (AppConstant.isVip == true) {
                        if (utils.getExpireMonth(getActivity()) == 100 || utils.getIsVip(getActivity())) {
                            vipImageView.setVisibility(View.VISIBLE);
                            tishiView.setText("会员：永久有效");
                            tishiView.setTextColor(getActivity().getResources().getColor(R.color.vip));
                        } else {
                            vipImageView.setVisibility(View.VISIBLE);
                            tishiView.setText("会员：" + utils.getExpireDate(getActivity()) + "到期");
                            tishiView.setTextColor(getActivity().getResources().getColor(R.color.vip));
                        }
                        dengluView.setVisibility(View.GONE);
                    } else if (AppConstant.isGuoqi) {
                        dengluView.setVisibility(View.VISIBLE);
                        dengluView.setText("续费会员");
                        tishiView.setText("会员：" + utils.getExpireDate(getActivity()) + "\n已经到期，请续费");
                        tishiView.setTextColor(Color.parseColor("#d81e06"));
                        vipImageView.setVisibility(View.GONE);
                    } else {
                        dengluView.setVisibility(View.VISIBLE);
                        dengluView.setText("开通会员");
                        tishiView.setText("未开通会员");
                        tishiView.setTextColor(Color.parseColor("#844E13"));
                        vipImageView.setVisibility(View.GONE);
                    }
                } else {
                    tuichuView.setVisibility(View.GONE);
                    dengluView.setVisibility(View.VISIBLE);
                    setImageView(null);
                    nameView.setText("未登录");
                    tishiView.setVisibility(View.GONE);
                    idView.setVisibility(View.GONE);
                    dengluView.setText("立即登录");
                    dengluView.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    dengluView.setBackgroundResource(R.drawable.bg_lan);
                }
            }
        }

        // Members see a fixed no-reminder text and others see AppConstant.tongZhi. The + "" turns
        // a null into the text "null" instead of throwing.
        if (AppConstant.isVip == true) {
            tongzhi.setText("无提醒！");
        } else {
            tongzhi.setText(AppConstant.tongZhi + "");
        }
    }


    /**
     * Turns a count into a rank name and a remainder: each 500 points is one rank, capped at the
     * tenth. Example: 1234 gives index 2 and remainder 234, so "三段 x234"; 4500 gives "十段 x0".
     * Above 4500 the count past 4500 is shown, so 5200 gives "十段 x700". Expects a non-negative
     * count.
     */
    public String getLevelText(int number) {
        String[] levels = {"一段", "二段", "三段", "四段", "五段", "六段", "七段", "八段", "九段", "十段"};
        int level = number / 500;
        int star = number % 500;
        if (number > 4500) {
            return levels[9] + " x" + (number - 4500);
        } else {
            return levels[level] + " x" + star;
        }
    }
}
