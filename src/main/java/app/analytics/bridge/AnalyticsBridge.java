/*
 * Adapts the u4_2 interface onto a single d2_2 delegate by forwarding each call. Calls that return
 * nothing wrap their arguments, together with the delegate, in a new object handed to delegate.b.
 * Calls returning a count, list or map read straight from a delegate method. The four string
 * getters instead create an o0_2 holder, pass it with the delegate into the object given to
 * delegate.b, and then read the string back with r0.
 */
package app.analytics.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import w3.c1_2;
import w3.d1_2;
import w3.d2_2;
import w3.i1;
import w3.j1_2;
import w3.l1_2;
import w3.m1_2;
import w3.o0_2;
import w3.o1_2;
import w3.p1_2;
import w3.v1_2;

import z3.u4_2;

/**
 * Delegate class for {@link d2_2}.
 */
public final class AnalyticsBridge implements u4_2 {

    public final d2_2 delegate;

    public AnalyticsBridge(d2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(String name) {
        delegate.b(new i1(delegate, name));
    }

    @Override
    public long b() {
        return delegate.d();
    }

    @Override
    public int c(String appId) {
        return delegate.c(appId);
    }

    @Override
    public void d(String session, String event, Bundle extras) {
        delegate.b(new d1_2(delegate, session, event, extras));
    }

    @Override
    public List e(String session, String event) {
        return delegate.f(session, event);
    }

    @Override
    public String f() {
        // The same holder instance goes into the object passed to delegate.b and is then read by
        // r0, so both steps must use this one instance.
        o0_2 result = new o0_2();
        delegate.b(new m1_2(delegate, result));
        // f passes 50 to r0, while g, j and k pass 500.
        return result.r0(50L);
    }

    @Override
    public String g() {
        o0_2 result = new o0_2();
        delegate.b(new p1_2(delegate, result));
        return result.r0(500L);
    }

    @Override
    public Map h(String name, String value, boolean includeInternal) {
        return delegate.g(name, value, includeInternal);
    }

    @Override
    public void i(Bundle bundle) {
        delegate.b(new c1_2(delegate, bundle));
    }

    @Override
    public String j() {
        o0_2 result = new o0_2();
        delegate.b(new o1_2(delegate, result));
        return result.r0(500L);
    }

    @Override
    public String k() {
        o0_2 result = new o0_2();
        delegate.b(new l1_2(delegate, result));
        return result.r0(500L);
    }

    @Override
    public void l(String session, String event, Bundle extras) {
        delegate.b(new v1_2(delegate, session, event, extras));
    }

    @Override
    public void l0(String event) {
        delegate.b(new j1_2(delegate, event));
    }
}
