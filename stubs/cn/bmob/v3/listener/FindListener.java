// Local replacement for Bmob's cloud store: answer of BmobQuery.findObjects, posted to the main
// looper; the type argument names the table.
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {
    public abstract void done(List<T> list, BmobException e);
}
