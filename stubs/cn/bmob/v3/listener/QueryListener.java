// Local replacement for Bmob's cloud store: answer of BmobQuery.getObject, posted to the main
// looper; the type argument names the table.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class QueryListener<T> {
    public abstract void done(T object, BmobException e);
}
