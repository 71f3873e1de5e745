package com.sylebex.dcad.lecturesyllabique;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenActivityTest {

    @Test
    public void demarreSurLeMenuEtLectureMontreLaPage0() {
        GenActivity activite = Robolectric.buildActivity(GenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activite.findViewById(R.id.buttonLecture).getVisibility());
        assertEquals(View.VISIBLE, activite.findViewById(R.id.buttonEcriture).getVisibility());
        assertEquals(View.VISIBLE, activite.findViewById(R.id.buttonContes).getVisibility());
        ViewPager2 pager = activite.findViewById(R.id.viewPager);
        assertEquals(View.INVISIBLE, pager.getVisibility());

        activite.findViewById(R.id.buttonLecture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(0, pager.getCurrentItem());
    }
}
