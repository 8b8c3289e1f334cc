package app.htmlimage;

import app.roster.state.h_2;
import app.roster.state.m_2;
import app.roster.state.o_2;

import android.graphics.Bitmap;

import q1.c;

/**
 * Every callback of c has an empty body, so passing this listener never reacts to any request
 * event. The request itself is left unchanged.
 */
public final class NoOpRequestListener implements c {
    @Override
    public void a(h_2 request) {

    }

    @Override
    public void b(h_2 request, a2.e_2 result) {

    }

    @Override
    public void c(h_2 request) {

    }

    @Override
    public void d(h_2 request, o_2 result) {

    }

    @Override
    public void e(h_2 request, u1.h_2 input, m_2 options, u1.g_2 result) {

    }

    @Override
    public void f(h_2 request, Object input) {

    }

    @Override
    public void g(h_2 request) {

    }

    @Override
    public void h(h_2 request, e2.b_2 options) {

    }

    @Override
    public void i(h_2 request, Bitmap output) {

    }

    @Override
    public void j(h_2 request, r1.e_2 decoder, m_2 options, r1.d_2 result) {

    }

    @Override
    public void k(h_2 request, b2.e_2 size) {

    }

    @Override
    public void l(h_2 request, r1.e_2 decoder, m_2 options) {

    }

    @Override
    public void m(h_2 request, e2.b_2 options) {

    }

    @Override
    public void n(h_2 request, Bitmap input) {

    }

    @Override
    public void o(h_2 request, String mappedData) {

    }

    @Override
    public void p(h_2 request, Object data) {

    }

    @Override
    public void q(h_2 request, Object output) {

    }

    @Override
    public void r(h_2 request, u1.h_2 input, m_2 options) {

    }
}
