// Local replacement for Bmob's cloud store: answer of BmobObject.save (the new objectId), posted
// to the main looper.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T result, BmobException e);
}
