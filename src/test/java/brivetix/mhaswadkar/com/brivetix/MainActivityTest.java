/*
 * Drives the main screen under Robolectric: sending a number should open a WhatsApp link built
 * from the picked country's dialing code and toast a confirmation, a failed launch should toast a
 * not-installed message, and tapping the special note should show a dialog. Each test builds a
 * fresh activity.
 */
package brivetix.mhaswadkar.com.brivetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void sendOpensWhatsAppLinkForPickedCountry()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForNameCode("GB");
        ((EditText) activity.findViewById(R.id.txtPhoneNumber)).setText("7981555555");
        activity.findViewById(R.id.btnSendNumber).performClick();

        assertEquals("whatsapp://send?phone=447981555555",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("Sending WhatsApp to <7981555555>, United Kingdom", ShadowToast.getTextOfLatestToast());

        // With checkActivities(true), starting an activity no app resolves throws, so the second
        // click reaches the not-installed path.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btnSendNumber).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialNoteLabelOpensDialog()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No country is picked here, so the dialog text depends on the activity's starting
        // country.
        activity.findViewById(R.id.lblSpecialNote).performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(true, message.getText().toString().startsWith("To add your friend in the United Kingdom"));
    }
}
