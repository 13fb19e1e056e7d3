// Stand-in for the analytics service's interface that AnalyticsBridge implements.
package z3;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface u4_2 {
    void a(String name);

    long b();

    int c(String appId);

    void d(String session, String event, Bundle extras);

    List e(String session, String event);

    String f();

    String g();

    Map h(String name, String value, boolean includeInternal);

    void i(Bundle bundle);

    String j();

    String k();

    void l(String session, String event, Bundle extras);

    void l0(String event);
}
