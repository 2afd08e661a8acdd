/*
 * Stand-in for the config of a splash-screen library that no registry serves, written from
 * SplashActivity's calls under the names it uses. Its base activity is b.e.a.a.e.a_2.
 */
package b.e.a.a.f;

import com.daimajia.androidanimations.library.Techniques;

/**
 * What the splash shows. The values whose role SplashActivity's calls show drive the splash; the
 * others are kept as given.
 */
public class a_2 {
    public int backgroundColor;
    public int logo;
    public Techniques logoAnimation;
    public int logoDuration;
    public String title;
    public int titleColor;
    public float titleSize;
    public String titleFont;
    public Techniques titleAnimation;
    public int titleDuration;
    public int a, c, d, h, i, j, k, l, m, n;

    /** Background colour resource. */
    public void f(int colorRes) {
        backgroundColor = colorRes;
    }

    /** Logo drawable resource. */
    public void g(int drawableRes) {
        logo = drawableRes;
    }

    /** Logo animation. */
    public void a(Techniques technique) {
        logoAnimation = technique;
    }

    /** Logo animation length in ms. */
    public void b(int ms) {
        logoDuration = ms;
    }

    /** Title text. */
    public void b(String text) {
        title = text;
    }

    /** Title colour resource. */
    public void o(int colorRes) {
        titleColor = colorRes;
    }

    /** Title size in sp. */
    public void a(float sp) {
        titleSize = sp;
    }

    /** Title font, a path in the assets. */
    public void a(String assetPath) {
        titleFont = assetPath;
    }

    /** Title animation, played after the logo's. */
    public void b(Techniques technique) {
        titleAnimation = technique;
    }

    /** Title animation length in ms. */
    public void e(int ms) {
        titleDuration = ms;
    }

    public void a(int value) {
        a = value;
    }

    public void c(int value) {
        c = value;
    }

    public void d(int value) {
        d = value;
    }

    public void h(int value) {
        h = value;
    }

    public void i(int value) {
        i = value;
    }

    public void j(int value) {
        j = value;
    }

    public void k(int value) {
        k = value;
    }

    public void l(int value) {
        l = value;
    }

    public void m(int value) {
        m = value;
    }

    public void n(int value) {
        n = value;
    }
}
