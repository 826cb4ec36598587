/*
 * Reads the one argument of the video details screen out of a Bundle and keeps it in a map behind
 * a typed getter. The constructor is private, so fromBundle is the only way to get an instance,
 * and it either stores a non-null VideoEntity or throws.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments holding one required, non-null VideoEntity under the key "videoArg".
 */
public class VideoDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private VideoDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
        VideoDetailsFragmentArgs __result = new VideoDetailsFragmentArgs();
        // Sets the class loader before any get, so the Bundle can rebuild the serialized
        // VideoEntity with the app's classes.
        bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoArg")) {
            if (Parcelable.class.isAssignableFrom(VideoEntity.class) || Serializable.class.isAssignableFrom(VideoEntity.class)) {
                VideoEntity videoArg = (VideoEntity) bundle.get("videoArg");
                // A key that is present but holds null is rejected too, so getVideoArg never
                // returns null.
                if (videoArg == null) {
                    throw new IllegalArgumentException("Argument \"videoArg\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("videoArg", videoArg);
            } else {
                throw new UnsupportedOperationException(VideoEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so a Bundle without the key fails here rather than later
            // inside the screen.
            throw new IllegalArgumentException("Required argument \"videoArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public VideoEntity getVideoArg() {
        return (VideoEntity) arguments.get("videoArg");
    }
}
