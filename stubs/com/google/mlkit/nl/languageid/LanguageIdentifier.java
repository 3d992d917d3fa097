// Replacement for ML Kit language identification: asks optimaize language-detector on a background thread.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LanguageIdentifier {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static LanguageDetector detector;

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(final String text) {
        return Tasks.call(EXECUTOR, new Callable<String>() {
            @Override
            public String call() throws Exception {
                List<DetectedLanguage> languages = getDetector().getProbabilities(
                        CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
                if (languages.isEmpty() || languages.get(0).getProbability() < 0.5) {
                    return "und";
                }
                // This stub only ever returns a bare language subtag, while ML Kit can also return
                // romanized tags such as hi-Latn.
                return languages.get(0).getLocale().getLanguage();
            }
        });
    }

    private static synchronized LanguageDetector getDetector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }
}
