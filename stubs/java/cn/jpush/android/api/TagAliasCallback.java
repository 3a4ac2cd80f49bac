// Stand-in for JPush (cn.jiguang.sdk:jpush), not served: result callback of setAlias / setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
