/*
 * Robolectric tests that run the app against the config ServedConfig serves and check what each
 * part does with it: parsing into MainVariables, the onboarding screens' navigation, the data list
 * with its native ads, the detail screen, banners and interstitials for each network, and the
 * behaviour with ads off. Tests change MainVariables fields directly before building screens, so
 * each one sets the network and unit values it relies on. The helpers opens, list, text and detail
 * build screens, click views and read texts back through waitFor.
 */
package com.FenroNex.Helper;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.UI.*;
import com.FenroNex.Helper.adapters.ItemsAdapter;
import com.FenroNex.Helper.data.MainVariables;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.nio.file.*;
import java.util.*;

public class AppTest extends ServedConfig {
    /**
     * Each pair is a MainVariables network name and the label its ads are expected to show in
     * these tests.
     */
    static final String[] NETWORKS = {"admob:AdMob", "facebook:Meta", "max:MAX", "ironsource:ironSource", "unity:Unity"};
    /**
     * Set by list and reused by detail, so a test's detail screens come from the same list screen.
     */
    RecyclerView recycler;

    @Test
    public void startFillsMainVariablesFromTheConfig() {
        // 1 means the served config parsed.
        assertEquals(1, MainVariables.dataIsLoaded);
        assertEquals("facebook", MainVariables.interAd);
        assertEquals(3, MainVariables.intersitial_click_list);
    }

    @Test
    public void aMissingKeyOrAServerErrorFailsTheStart() throws Exception {
        // Replacing "max_banner" removes that key so parsing stops there; the other two
        // replacements sit on either side of it.
        body = new String(Files.readAllBytes(Paths.get("stubs/config/FenroNex.json")))
                .replace("ironsource-key", "new-key").replace("max-inter", "new-inter").replace("max_banner", "gone");
        fetchAgain();
        // Fields before the missing key change, those after it do not
        assertEquals("new-key", MainVariables.ironsource_api);
        assertEquals("max-inter", MainVariables.applovinInter);
        // A 500 reply must fail the start as well, which fetchAgain checks.
        status = 500;
        fetchAgain();
    }

    @Test
    public void genderLeadsToAge() {
        // The second click waits for its interstitial
        opens(GenderActivity.class, AgeActivity.class, R.id.maleTV, R.id.femaleTV);
    }

    @Test
    public void ageLeadsToLanguage() {
        opens(AgeActivity.class, LanguageActivity.class, R.id.plusTv, R.id.underTV);
    }

    @Test
    public void languageLeadsToMenuInEnglishOrThroughTheDialog() {
        // English goes straight to MenuActivity; Others opens a dialog that back cannot dismiss,
        // and its positive button starts a screen.
        Activity language = opens(LanguageActivity.class, MenuActivity.class, R.id.englishTV);
        language.findViewById(R.id.othersTV).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only checks that some screen starts, not which one.
        waitFor(() -> shadowOf(language).getNextStartedActivity() != null);
    }

    @Test
    public void menuLeadsToTheDataList() {
        opens(MenuActivity.class, DataListActivity.class, R.id.startTV);
    }

    @Test
    public void dataListShowsEveryEntryWithTheNativeAdsOfItsNetwork() {
        // For three entries MAX is expected to add two ad rows, AdMob and Meta three each, and
        // unity, which has no native branch, none.
        assertEquals(asList("Basics", "MAX native", "Tips", "MAX native", "FAQ"), list("max"));
        assertEquals(asList("Basics", "AdMob native", "Tips", "AdMob native", "FAQ", "AdMob native"), list("admob"));
        assertEquals(asList("Basics", "Meta native", "Tips", "Meta native", "FAQ", "Meta native"), list("facebook"));
        assertEquals(asList("Basics", "Tips", "FAQ"), list("unity"));
        // Failed native ads leave the plain list
        MainVariables.admobNative = MainVariables.fbNative = "";
        assertEquals(asList("Basics", "Tips", "FAQ"), list("admob"));
        assertEquals(asList("Basics", "Tips", "FAQ"), list("facebook"));
        // With no ads loaded the list keeps the plain ItemsAdapter rather than a subclass.
        assertEquals(ItemsAdapter.class, recycler.getAdapter().getClass());
    }

    @Test
    public void badDataOrAFailedFetchShowsItsToast() {
        // An entry with no detail field has to count as bad data.
        body = "{\"Data\": {\"items_data\": [{\"title\": \"No detail\"}]}}";
        Robolectric.buildActivity(DataListActivity.class).setup();
        waitFor(() -> "Data not found. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        status = 500;
        Robolectric.buildActivity(DataListActivity.class).setup();
        waitFor(() -> "Error occurred. Please check your connection and try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEntryOpensItsDetailWhereEmptyFieldsHideTheirViews() {
        // This first calls list("max"), so row 0 is Basics and row 2, used below, is Tips; the
        // started intent is read right after each click, so these list clicks must not be due an
        // interstitial.
        DataPostDetail detail = detail(0);
        assertEquals("Basics", text(detail.findViewById(R.id.titleTV)));
        ViewGroup blocks = detail.findViewById(R.id.detail);
        assertEquals("Start with the basics.", text(blocks.getChildAt(0).findViewById(R.id.textTV)));
        // The block's native slot shows a MAX ad because nativeAd is still max from building the
        // list.
        waitFor(() -> text(blocks.getChildAt(0).findViewById(R.id.nativeContainer2)).equals("MAX native"));
        // The second block has none of its fields, so each of these views is GONE.
        for (int id : new int[] {R.id.img, R.id.nativeContainer2, R.id.textTV, R.id.button2}) {
            assertEquals(View.GONE, blocks.getChildAt(1).findViewById(id).getVisibility());
        }
        // The block's button opens its link through ACTION_VIEW.
        blocks.getChildAt(0).findViewById(R.id.button2).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/guide", view.getDataString());
        // An empty image URL shows the launcher icon
        ImageView logo = detail(2).findViewById(R.id.main_logo);
        waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void eachNetworksBannerAndNativeAdReachTheScreen() {
        for (String network : NETWORKS) {
            String[] name = network.split(":");
            // Banner and native ad come from the same network in each round.
            MainVariables.bannerAd = MainVariables.nativeAd = name[0];
            ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
            // The banner of the second resume replaces the first
            menu.pause().resume();
            ViewGroup banner = menu.get().findViewById(R.id.bannerContainer);
            waitFor(() -> text(banner).equals(name[1] + " banner"));
            // One child shows the container was cleared before the second banner went in.
            assertEquals(1, banner.getChildCount());
            // ironSource and Unity serve no native ads
            assertEquals(name[0].matches("ironsource|unity") ? "" : name[1] + " native", text(menu.get().findViewById(R.id.nativeContainer)));
        }
    }

    @Test
    public void everyNthClickOfAKindWaitsForAnInterstitial() {
        // GenderActivity only supplies an Activity for the ad calls.
        Activity activity = Robolectric.buildActivity(GenderActivity.class).setup().get();
        int[] runs = new int[1];
        for (String network : NETWORKS) {
            MainVariables.interAd = network.split(":")[0];
            runs[0] = 0;
            // The first screen click is not due and runs at once; the second is due, so its
            // callback waits for the ad to close or fail.
            AppApplication.adsController.showInterstitial(activity, false, () -> runs[0]++);
            AppApplication.adsController.showInterstitial(activity, false, () -> runs[0]++);
            assertEquals(1, runs[0]);
            waitFor(() -> runs[0] == 2);
        }
        // List clicks count apart, and a failed load runs the callback too
        MainVariables.admobInter = "";
        MainVariables.interAd = "admob";
        runs[0] = 0;
        // Each round makes one list and one screen click; the first two list clicks run at once
        // and the third, being due, waits for the failed load, so runs goes to 2 and then 3.
        for (int click = 0; click < 3; click++) {
            AppApplication.adsController.showInterstitial(activity, true, () -> runs[0]++);
            AppApplication.adsController.showInterstitial(activity, false, () -> { });
        }
        assertEquals(2, runs[0]);
        waitFor(() -> runs[0] == 3);
    }

    @Test
    public void withAdsOffNothingShowsAndEveryClickMovesOnAtOnce() {
        MainVariables.showAds = false;
        Activity activity = Robolectric.buildActivity(GenderActivity.class).setup().get();
        // Idles the main looper once so any ad load already posted could land before the
        // containers are checked.
        waitFor(() -> true);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.nativeContainer)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildCount());
        // With ads off no click is counted and each one starts the next screen straight away.
        for (int click = 0; click < 3; click++) {
            activity.findViewById(R.id.maleTV).performClick();
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /**
     * Clears the flag and runs the application's onCreate again to fetch the config anew; the
     * assertion accepts only a failed start, so callers use it for bad replies.
     */
    private void fetchAgain() {
        MainVariables.dataIsLoaded = 0;
        RuntimeEnvironment.getApplication().onCreate();
        waitForConfig();
        assertEquals(2, MainVariables.dataIsLoaded);
    }

    /* Clicks each view of a new screen, which opens next once any interstitial has closed */
    private static Activity opens(Class<? extends Activity> screen, Class<?> next, int... ids) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        for (int id : ids) {
            activity.findViewById(id).performClick();
            Intent[] started = new Intent[1];
            // The array lets the lambda keep the intent it read, since getNextStartedActivity
            // hands each one out only once.
            waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(next.getName(), started[0].getComponent().getClassName());
        }
        return activity;
    }

    /* The texts of the data list's rows, with native ads from network */
    private List<String> list(String network) {
        MainVariables.nativeAd = network;
        Activity activity = Robolectric.buildActivity(DataListActivity.class).setup().get();
        // The list screen is expected to start LoadingDialog first.
        assertEquals(LoadingDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        recycler = activity.findViewById(R.id.recyclerList);
        // The adapter arrives after the data loads; the next idle lets ad loads posted since then
        // finish.
        waitFor(() -> recycler.getAdapter() != null);
        waitFor(() -> true);
        // RecyclerView creates children only for rows that fit, so a 4000-pixel-high layout turns
        // every row into a child.
        recycler.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(text(recycler.getChildAt(i)));
        }
        return rows;
    }

    /* The text of the view, or of the first TextView in it that shows one */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String text = "";
        // Depth-first, stopping at the first non-empty text.
        for (int i = 0; text.isEmpty() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text = text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    /* Opens the detail of a row of the list */
    private DataPostDetail detail(int row) {
        if (recycler == null) {
            list("max");
        }
        recycler.getChildAt(row).performClick();
        // The list activity, reached through the RecyclerView's context, holds the intent the
        // click started, and the detail screen is built from it.
        return Robolectric.buildActivity(DataPostDetail.class, shadowOf((Activity) recycler.getContext()).getNextStartedActivity()).setup().get();
    }
}
