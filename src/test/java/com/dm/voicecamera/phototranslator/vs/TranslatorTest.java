/*
 * Robolectric tests that drive the translator screen and the two language pickers through their
 * views, then check what the user would see or get: texts, errors, toasts, dialogs, started
 * intents, the clipboard and the favourites database. The pickers store the chosen language in the
 * default shared preferences, and a translator built afterwards shows it and translates with it.
 * OutputSpanish writes the same preferences directly, so a test can skip the picker. Translations
 * arrive later from other threads, so tests poll with WaitFor before checking the output.
 * Robolectric resets preferences and the database between tests, so each test starts with the
 * default languages and no bookmarks.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.voicecamera.phototranslator.vs.Database.DBHelper;
import com.dm.voicecamera.phototranslator.vs.classes.fav_model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.dm.voicecamera.phototranslator.vs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * A source text and its exact expected translation; the tests compare the output with SPANISH
     * by equals, so it must match character for character, final full stop included.
     */
    static final String ENGLISH = "The house is big.";
    static final String SPANISH = "La casa es grande.";

    /**
     * Works for EditText too, since it extends TextView; an unknown id leaves findViewById with
     * null, and the call then fails with a NullPointerException.
     */
    private static String Text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a translator through setup (create, start, resume), types the text and taps
     * translate. The controller is returned rather than the activity so that a caller can drive
     * the lifecycle later, as the bookmark test does with pause and resume.
     */
    private static ActivityController<TranslatorActivity> Translated(String text) throws Exception {
        ActivityController<TranslatorActivity> controller = Robolectric.buildActivity(TranslatorActivity.class).setup();
        TranslatorActivity translator = controller.get();
        ((EditText) translator.findViewById(R.id.txt_input)).setText(text);
        Click(translator, R.id.rel_translate);
        // Click has already run the main looper, yet the progress text must still be showing, so
        // the tap must start the work and leave the answer to arrive later.
        assertEquals(translator.getString(R.string.translate_progress), Text(translator, R.id.txt_output_translate));
        return controller;
    }

    /**
     * commit writes synchronously, so an activity built on the next line already sees Spanish
     * (name and code) as the output language.
     */
    private static void OutputSpanish() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("outputname", "Spanish").putString("outputcode", "es").commit();
    }

    /** Whether the picker row at the position is drawn as the language in use (white text). */
    private static boolean Highlighted(RecyclerView list, int position) {
        // Rows get view holders only once the list is measured and laid out; without this call,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        Layout(list);
        TextView language = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_language);
        return language.getCurrentTextColor() == list.getResources().getColor(R.color.white);
    }

    @Test
    public void typedTextIsTranslatedIntoThePickedOutputLanguage() throws Exception {
        SelectOutputLanguageActivity picker = Robolectric.buildActivity(SelectOutputLanguageActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_out_language);
        Layout(list);
        // 20 is the full list of output languages while the search box is empty.
        assertEquals(20, list.getAdapter().getItemCount());
        EditText search = picker.findViewById(R.id.search_edit);
        search.setText("S");
        // The count for "S" is kept so that going back from "SPA" to "S" can be checked to restore
        // the same rows, showing that each filter starts again from the full list rather than from
        // the last result.
        int matches = list.getAdapter().getItemCount();
        search.setText("SPA");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("S");
        assertEquals(matches, list.getAdapter().getItemCount());
        search.setText("SPA");
        // The filter changed the rows, so the list is laid out again before row 0, now Spanish, is
        // tapped.
        Layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Click(picker, R.id.scan_apps_card);
        // Clearing the search brings back all 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());
        Click(picker, R.id.img_done);
        // Done closes the picker; the choice is already in the preferences, which the second
        // picker and the translator below read.
        assertTrue(picker.isFinishing());

        // A picker opened again highlights Spanish, row 2 of the full list, and not row 0.
        list = Robolectric.buildActivity(SelectOutputLanguageActivity.class).setup().get().findViewById(R.id.rv_out_language);
        assertTrue(Highlighted(list, 2));
        assertFalse(Highlighted(list, 0));

        final TranslatorActivity translator = Translated(ENGLISH).get();
        // The source side was not touched, so it still shows the default English.
        assertEquals("English", Text(translator, R.id.txt_from_language));
        assertEquals("Spanish", Text(translator, R.id.txt_to_language));
        WaitFor(() -> SPANISH.equals(Text(translator, R.id.txt_output_translate)));
    }

    @Test
    public void inputPickerSearchesClearsAndPicksTheSourceLanguage() throws Exception {
        SelectInputLanguageActivity picker = Robolectric.buildActivity(SelectInputLanguageActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_language);
        EditText search = picker.findViewById(R.id.search_edit);
        search.setText("e");
        // Each step checks a count against the full list: "e" leaves 9 rows, "eng" leaves 2,
        // "hind" leaves only Hindi.
        assertEquals(9, list.getAdapter().getItemCount());
        search.setText("eng");
        assertEquals(2, list.getAdapter().getItemCount());
        search.setText("e");
        assertEquals(9, list.getAdapter().getItemCount());
        search.setText("hind");
        assertEquals(1, list.getAdapter().getItemCount());
        Layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap on a row stores the code at once, before any done button; the preference is read
        // here through the picker context.
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(picker).getString("inputcode", null));
        Click(picker, R.id.scan_apps_card);
        // Clearing empties the search box as well as restoring the 20 rows.
        assertEquals("", search.getText().toString());
        assertEquals(20, list.getAdapter().getItemCount());
        list = Robolectric.buildActivity(SelectInputLanguageActivity.class).setup().get().findViewById(R.id.rv_language);
        // Row 1 of the unfiltered list is Hindi.
        assertTrue(Highlighted(list, 1));
        assertFalse(Highlighted(list, 0));

        // Back on the translator the choice shows, and the next translation asks for Hindi to Hindi.
        final TranslatorActivity translator = Translated(ENGLISH).get();
        assertEquals("Hindi", Text(translator, R.id.txt_from_language));
        final TextView input = translator.findViewById(R.id.txt_input);
        // The error is set later from another thread, so the test waits until it is non-null.
        WaitFor(() -> input.getError() != null);
        // The error text is passed as the assertion message, so a failure prints what the
        // translator actually reported.
        assertTrue(input.getError().toString(), input.getError().toString().contains("hin-hin"));
    }

    @Test
    public void emptyInputSetsTheErrorAndOfflineShowsTheAlert() {
        TranslatorActivity translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
        EditText input = translator.findViewById(R.id.txt_input);
        Click(translator, R.id.rel_translate);
        // With empty input the error is set during the tap itself, with no waiting, and no dialog
        // is needed.
        assertEquals(AppConstants.error_field_require, input.getError().toString());

        ConnectivityManager connectivity = (ConnectivityManager) translator.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the connectivity check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        input.setText(ENGLISH);
        Click(translator, R.id.rel_translate);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(translator.getString(R.string.online_translate_warning),
                ((TextView) alert.findViewById(R.id.dialog_clear_txt_message)).getText().toString());
        // The output stays empty, not the progress text, so the offline check runs before any
        // translation starts.
        assertEquals("", Text(translator, R.id.txt_output_translate));
        alert.findViewById(R.id.dialog_clear_btn_yes).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void voiceInputFillsTheInputWithTheFirstCandidate() {
        TranslatorActivity translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
        Click(translator, R.id.ic_mic);
        Intent speech = shadowOf(translator).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // "en" is the default source code, since no picker ran in this test.
        assertEquals("en", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        // Two candidates are returned and only the first, "good morning", must land in the input.
        shadowOf(translator).receiveResult(speech, Activity.RESULT_OK, result);
        assertEquals("good morning", Text(translator, R.id.txt_input));

        // From here Robolectric throws ActivityNotFoundException for an intent that no activity
        // resolves, as a device without speech recognition would; the app must answer with the
        // toast and keep the input.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Click(translator, R.id.ic_mic);
        assertEquals("Oops! Your device doesn't support Speech to Text!", ShadowToast.getTextOfLatestToast());
        assertEquals("good morning", Text(translator, R.id.txt_input));
    }

    @Test
    public void copyPasteShareAndBookmarkSayWhenThereIsNothing() {
        // A fresh screen has empty input and output, so each button must refuse with its own
        // toast; the toast texts are checked exactly as the app shows them.
        TranslatorActivity translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
        Click(translator, R.id.ic_input_copy);
        assertEquals("Nothing to copied!", ShadowToast.getTextOfLatestToast());
        Click(translator, R.id.ic_output_copy);
        assertEquals("Nothing to copied!", ShadowToast.getTextOfLatestToast());
        Click(translator, R.id.ic_input_paste);
        assertEquals("Nothing to paste!", ShadowToast.getTextOfLatestToast());
        Click(translator, R.id.ic_output_share);
        assertEquals("Nothing to share!", ShadowToast.getTextOfLatestToast());
        Click(translator, R.id.img_bookmark);
        assertEquals("There is no data to save!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPasteShareAndBookmarkTheTranslation() throws Exception {
        OutputSpanish();
        ActivityController<TranslatorActivity> controller = Translated(ENGLISH);
        final TranslatorActivity translator = controller.get();
        WaitFor(() -> SPANISH.equals(Text(translator, R.id.txt_output_translate)));
        ClipboardManager clipboard = (ClipboardManager) translator.getSystemService(Context.CLIPBOARD_SERVICE);

        Click(translator, R.id.ic_output_copy);
        assertEquals(SPANISH, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The second copy replaces the first clip, so the clipboard ends up holding the input
        // text; only this last copy's toast is checked.
        Click(translator, R.id.ic_input_copy);
        assertEquals(ENGLISH, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied successfully!", ShadowToast.getTextOfLatestToast());

        Click(translator, R.id.ic_output_share);
        Intent chooser = shadowOf(translator).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the input and the output joined by a single colon with no spaces.
        assertEquals(ENGLISH + ":" + SPANISH, share.getStringExtra(Intent.EXTRA_TEXT));

        // The screen pauses (a picker, the mic, another app) and resumes before the bookmark.
        controller.pause().resume();
        Click(translator, R.id.img_bookmark);
        assertEquals("Data successfully bookmarked!", ShadowToast.getTextOfLatestToast());
        // A second DBHelper on the same context reads the database the bookmark wrote to; exactly
        // one row must exist, with from_language holding the input text and to_language the
        // translation.
        ArrayList<fav_model> saved = new DBHelper(translator).getFavouriteList();
        assertEquals(1, saved.size());
        assertEquals(ENGLISH, saved.get(0).from_language);
        assertEquals(SPANISH, saved.get(0).to_language);

        Click(translator, R.id.ic_input_paste);
        // The clipboard still holds ENGLISH from the input copy, and paste appends it to the input
        // instead of replacing it.
        assertEquals(ENGLISH + ENGLISH, Text(translator, R.id.txt_input));
    }

    @Test
    public void onlyTheLatestTextsTranslationStays() throws Exception {
        OutputSpanish();
        // A long first text: the second tap pushes the languages again, which translates it again
        // beside the second text, and that translation finishes last.
        final TranslatorActivity translator = Translated(String.join(" ", Collections.nCopies(300, ENGLISH))).get();
        // The long text gives a long Spanish output, so only its start is compared.
        WaitFor(() -> Text(translator, R.id.txt_output_translate).startsWith(SPANISH));
        ((EditText) translator.findViewById(R.id.txt_input)).setText("Good morning.");
        Click(translator, R.id.rel_translate);
        // The thread sleeps without running the main looper, so the answers for both texts can
        // finish in the background; IdleFor(0) then runs everything queued at once, and the later
        // answer for the long text must not replace "Buenos días.".
        Thread.sleep(3000);
        IdleFor(0);
        assertEquals("Buenos días.", Text(translator, R.id.txt_output_translate));
    }
}
