// Local replacement for Bmob's cloud store: answer of BmobObject.update, posted to the main
// looper.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    public abstract void done(BmobException e);
}
