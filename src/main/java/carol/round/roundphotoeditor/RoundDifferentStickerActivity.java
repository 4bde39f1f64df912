/*
 * Shows one category of sticker images at a time in a grid, listing the names in the assets folder
 * "Sticker/<category>". onCreate fills the grid from the Teddy folder and attaches a
 * TeddyStickerItemClickListener. Each later tap on a category button sets the category field and
 * calls showsticker. showsticker lists that folder and installs a new StickerAdapter and
 * StickerItemClickListener for it. The category string is the only link between a button and its
 * folder, and it goes to both adapter and listener so they work on the same folder.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class RoundDifferentStickerActivity extends Activity implements View.OnClickListener
{
    /**
     * Eleven category buttons plus back; onCreate wires each to this activity's onClick, which
     * tells them apart by view id.
     */
    ImageButton backButton, teddyButton, animalButton, cameraButton, smileButton, loveButton,
            cartoonButton, flowerButton, groupButton, foodButton, leafButton, schoolButton ;

    GridView gridView;
    TextView titleTxt;
    HorizontalScrollView hScrollView;
    /**
     * Holds the last category chosen by a button; it stays null until the first tap, since
     * onCreate's Teddy load does not set it.
     */
    String category;
    String[] stickerNames;
    Drawable stickerDrawable;


    /**
     * AssetManager.list returns the entry names inside folder rather than full paths, which is why
     * the category is handed on alongside the names.
     */
    private String[] getStickerList(String folder) throws IOException {
        AssetManager assetManager = getAssets();
        return assetManager.list(folder);
    }

    /**
     * Replaces both the adapter and the item listener on every category switch. If listing throws,
     * stickerNames keeps the list from the last category.
     */
    public void showsticker(String category){

        try {
            // The folder path is built from the category string, so each string set in onClick
            // must match an assets folder name exactly.
            stickerNames = getStickerList("Sticker/"+category);
        } catch (IOException e) {
            e.printStackTrace();
        }

        StickerAdapter stickerAdapter = new StickerAdapter(getApplicationContext(),
                new ArrayList<String>(Arrays.asList(stickerNames)),category);
        gridView.setAdapter(stickerAdapter);
        // Adapter and listener get the same category, so clicks are read against the folder the
        // grid is showing.
        gridView.setOnItemClickListener(new StickerItemClickListener(this,category));


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.IvBack:
                this.onBackPressed();
                break;

            case R.id.teddy:
                category = "Teddy";
                showsticker(category);
                break;

            case R.id.animal:
                category = "Animal";
                showsticker(category);
                break;

            case R.id.camera:
                category = "Camera";
                showsticker(category);
                break;

            case R.id.smile:
                // Button ids and folder names differ in places: smile opens Emoji, leaf opens Fall
                // and group opens FriendShip.
                category = "Emoji";
                showsticker(category);
                break;

            case R.id.cartoon:
                category= "Cartoon";
                showsticker(category);
                break;

            case R.id.leaf:
                category= "Fall";
                showsticker(category);
                break;

            case R.id.flower:
                category= "Flower";
                showsticker(category);
                break;

            case R.id.food:
                category= "Food";
                showsticker(category);
                break;

            case R.id.group:
                category= "FriendShip";
                showsticker(category);
                break;

            case R.id.love:
                category= "Love";
                showsticker(category);
                break;

            case R.id.school:
                category= "School";
                showsticker(category);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.roundactivity_different_sticker);

        // Ad setup sits in a try, so a failed ad request or a missing ad view does not stop the
        // screen from opening.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView);
            adView.loadAd(adRequest);
        } catch (Exception e)
        {
        }

        backButton=(ImageButton)findViewById(R.id.IvBack);
        titleTxt = (TextView)findViewById(R.id.main_editor_txt);
        gridView = (GridView)findViewById(R.id.gridView1);
        hScrollView= (HorizontalScrollView)findViewById(R.id.horizontalScrollView1);
        teddyButton = (ImageButton)findViewById(R.id.teddy);
        animalButton = (ImageButton)findViewById(R.id.animal);
        cameraButton = (ImageButton)findViewById(R.id.camera);
        smileButton = (ImageButton)findViewById(R.id.smile);
        cartoonButton = (ImageButton)findViewById(R.id.cartoon);
        leafButton = (ImageButton)findViewById(R.id.leaf);
        flowerButton = (ImageButton)findViewById(R.id.flower);
        foodButton = (ImageButton)findViewById(R.id.food);
        groupButton = (ImageButton)findViewById(R.id.group);
        loveButton = (ImageButton)findViewById(R.id.love);
        schoolButton = (ImageButton)findViewById(R.id.school);

        try {
            // Does the same listing as showsticker, written inline for the first screen.
            stickerNames = getStickerList("Sticker/Teddy");
        } catch (IOException e) {
            e.printStackTrace();
        }

        StickerAdapter stickerAdapter = new StickerAdapter(getApplicationContext(),
                new ArrayList<String>(Arrays.asList(stickerNames)),"Teddy");
        gridView.setAdapter(stickerAdapter);
        // Teddy starts with its own listener class. Once another category has been chosen, tapping
        // Teddy again installs the generic StickerItemClickListener with "Teddy" instead.
        gridView.setOnItemClickListener(new TeddyStickerItemClickListener(this));


        backButton.setOnClickListener(this);
        teddyButton.setOnClickListener(this);
        animalButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        smileButton.setOnClickListener(this);
        cartoonButton.setOnClickListener(this);
        leafButton.setOnClickListener(this);
        flowerButton.setOnClickListener(this);
        foodButton.setOnClickListener(this);
        groupButton.setOnClickListener(this);
        loveButton.setOnClickListener(this);
        schoolButton.setOnClickListener(this);
    }

}
