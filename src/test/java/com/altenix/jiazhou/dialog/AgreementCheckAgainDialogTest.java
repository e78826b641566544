package com.altenix.jiazhou.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.altenix.jiazhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AgreementCheckAgainDialogTest {

    @Test
    public void showsItsLayoutAndHandsBothButtonsToTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AgreementCheckAgainDialog dialog = new AgreementCheckAgainDialog(activity);
        final List<Integer> clicked = new ArrayList<>();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add(v.getId());
            }
        });
        dialog.show();

        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.think_again).performClick();
        dialog.findViewById(R.id.out).performClick();
        assertEquals(2, clicked.size());
        assertEquals(R.id.think_again, (int) clicked.get(0));
        assertEquals(R.id.out, (int) clicked.get(1));
        // The dialog leaves dismissing to its caller.
        assertTrue(dialog.isShowing());
    }
}
