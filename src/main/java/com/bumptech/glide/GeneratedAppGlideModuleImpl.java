/*
 * Hands each of Glide's module callbacks to a single GlideConfiguration created in the
 * constructor. Options and component registration come straight from it, and manifest parsing is
 * left for it to decide. No module classes are excluded, and request managers are built as
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.calnelio.play.common.glide.GlideConfiguration;
import com.calnelio.play.common.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name to find the app's AppGlideModule (a Gradle build generates it
 * from the @GlideModule annotation): it applies GlideConfiguration and builds GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfiguration appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context passed in is not used; GlideConfiguration is created without arguments.
        appGlideModule = new GlideConfiguration();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // The callback and its arguments are passed to GlideConfiguration unchanged.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means Glide excludes no module class.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference serves as the factory, so the GlideRequests constructor has to
        // take the same arguments as the factory's build method.
        return GlideRequests::new;
    }
}
