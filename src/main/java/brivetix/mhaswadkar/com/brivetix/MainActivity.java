package brivetix.mhaswadkar.com.brivetix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hbb20.CountryCodePicker;

public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    private static final String TAG = "MainActivity";
    private CountryCodePicker ccp;
    private Button btnSend;
    private EditText txtNumber;
    private AdView mAdViewTop;
    private AdView mAdViewBottom;

    private TextView txtSpecialInstructions;

    /**
     * Set from the picker and text field on each send tap, so they always hold the values of the
     * latest tap.
     */
    String countryCode;
    String number;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        txtSpecialInstructions = (TextView) findViewById(R.id.lblSpecialNote);

        txtSpecialInstructions.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A new dialog is built and shown on every tap of the note.
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                alertDialog.setTitle("Special note for certain countries");
                alertDialog.setMessage("To add your friend in the United Kingdom with the phone number 07981555555, begin with plus and the country code and (+44) and remove the leading 0: +447981555555." +
                        "\n\nAll Argentinian mobile numbers (+54) should have a 9 between the country code and area code. The prefix 15 must also be removed. The final phone number will have 13 digits total: +54 9 xxx xxx xxxx" +
                        "\n\nMexican numbers need to have a 1 after +52, even if they are Nextel numbers." +
                        "\n\nReference: https://faq.whatsapp.com/en/general/21016748");
                alertDialog.show();
            }
        });

        //Common AdView - top
        mAdViewTop = (AdView) findViewById(R.id.adViewTop);
        // Each banner gets its own request; loading runs in the background and onCreate does not
        // wait for it.
        AdRequest adRequestTop = new AdRequest.Builder().build();
        mAdViewTop.loadAd(adRequestTop);

        //Common AdView - below
        mAdViewBottom = (AdView) findViewById(R.id.adViewBottom);
        AdRequest adRequestBottom = new AdRequest.Builder().build();
        mAdViewBottom.loadAd(adRequestBottom);

        ccp = (CountryCodePicker) findViewById(R.id.ccp);

        btnSend = (Button) findViewById(R.id.btnSendNumber);
        txtNumber = (EditText)findViewById(R.id.txtPhoneNumber);

        // The button uses the activity's own onClick, while the note label has its own listener,
        // so onClick below only sees send taps.
        btnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        countryCode = ccp.getSelectedCountryCode();
        number = txtNumber.getText().toString();

        Toast.makeText(MainActivity.this, "Sending WhatsApp to <" +number+ ">, " + ccp.getSelectedCountryName(), Toast.LENGTH_LONG).show();

        String url = "whatsapp://send?phone=" + countryCode + number;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try
        {
            // If no installed app handles the whatsapp scheme, this throws
            // ActivityNotFoundException, which is caught below instead of crashing.
            startActivity(i);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(MainActivity.this, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
