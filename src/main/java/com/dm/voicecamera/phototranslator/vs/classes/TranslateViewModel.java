/*
 * The screen writes the three MutableLiveData fields and observes translatedText; as a
 * MediatorLiveData, translatedText only follows its sources while it has an active observer. Each
 * request builds an ML Kit translator client from the two language codes. The request counter
 * decides which completion may post.
 */
package com.dm.voicecamera.phototranslator.vs.classes;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the source and target languages and the source text. translatedText follows all three:
 * each change translates the text once both languages are set and the text is not empty. Only the
 * latest request's result is posted; one that finishes after a newer request began is dropped.
 */
public class TranslateViewModel extends ViewModel {
    public MutableLiveData<Language> sourceLang = new MutableLiveData<>();
    public MutableLiveData<Language> targetLang = new MutableLiveData<>();
    public MutableLiveData<String> sourceText = new MutableLiveData<>();
    public MediatorLiveData<ResultOrError> translatedText = new MediatorLiveData<>();
    /**
     * Numbers the requests and holds the number of the latest one started.
     */
    private final AtomicInteger latest_request = new AtomicInteger();

    public TranslateViewModel() {
        // One observer serves all three sources, so a change to any of them reruns Translate with
        // the current values of all three.
        Observer<Object> translate_observer = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Translate();
            }
        };
        translatedText.addSource(sourceText, translate_observer);
        translatedText.addSource(sourceLang, translate_observer);
        translatedText.addSource(targetLang, translate_observer);
    }

    private void Translate() {
        String text = sourceText.getValue();
        Language source = sourceLang.getValue();
        Language target = targetLang.getValue();
        // Nothing is posted here, so emptying the text keeps the last translation shown. With only
        // the source language set, nothing happens; once the text and target are also set, the
        // last of those sets starts the request.
        if (text == null || text.isEmpty() || source == null || target == null) {
            return;
        }
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(source.code)
                .setTargetLanguage(target.code)
                .build();
        final int request = latest_request.incrementAndGet();
        Translation.getClient(options).translate(text).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // Example: requests 1 and 2 start; if 1 completes after 2 began, the counter reads
                // 2 and the result of 1 is dropped.
                if (request != latest_request.get()) {
                    return;
                }
                if (task.isSuccessful()) {
                    // Exactly one of result and error is set: the text on success, the task's
                    // exception otherwise.
                    translatedText.postValue(new ResultOrError(task.getResult(), null));
                } else {
                    translatedText.postValue(new ResultOrError(null, task.getException()));
                }
            }
        });
    }

    public static class Language {
        public String code;

        public Language(String code) {
            this.code = code;
        }
    }

    public static class ResultOrError {
        public String result;
        public Exception error;

        public ResultOrError(String result, Exception error) {
            this.result = result;
            this.error = error;
        }
    }
}
