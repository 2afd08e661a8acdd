package de.lanlavo.DeutschA1.SprechenHoeren.UI;

import android.content.Intent;

import b.e.a.a.e.a_2;

import com.daimajia.androidanimations.library.Techniques;

import de.lanlavo.DeutschA1.SprechenHoeren.R;

/**
 * Splash screen configured through the config calls below.
 */
public class SplashActivity extends a_2 {

    @Override
    public void l() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }
    @Override
    public void a(b.e.a.a.f.a_2 config) {
        config.f(R.color.primary);
        config.a(2000);
        config.m(4);
        config.n(2);
        config.g(R.mipmap.ic_launcher);
        config.b(2000);
        config.a(Techniques.Bounce);
        config.h(400);
        config.i(400);
        config.d(3000);
        config.l(3);
        config.k(R.color.accent);
        config.c(3000);
        config.j(R.color.Wheat);
        config.b("Zertifikat A1 Sprechen");
        config.o(R.color.primary_text);
        config.a(30.0F);
        config.e(3000);
        config.b(Techniques.FlipInX);
        config.a("fonts/germania_one.ttf");
    }
}
