/*
 * Carries the single required AlauneEntity argument of the article details screen between a Bundle
 * and typed code. fromBundle checks it and reads it from the fragment's arguments,
 * getAlauneDetailsArg returns it, and toBundle writes it back. Builder creates a new instance from
 * an entity or from a copy of an existing one. Equality and hash code depend only on that entity.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.io.Serializable;
import java.util.HashMap;

public class AlauneDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key ever stored is alauneDetailsArg.
     */
    private final HashMap arguments = new HashMap();

    private AlauneDetailsFragmentArgs() {
    }

    /**
     * Copies the given map, so a Builder changed after build does not alter this instance.
     */
    private AlauneDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AlauneDetailsFragmentArgs fromBundle(Bundle bundle) {
        AlauneDetailsFragmentArgs __result = new AlauneDetailsFragmentArgs();
        // The bundle needs the app's class loader to rebuild an AlauneEntity stored as Parcelable
        // or Serializable.
        bundle.setClassLoader(AlauneDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alauneDetailsArg")) {
            // The test is on the declared class, not the value, so the
            // UnsupportedOperationException branch is reached only when AlauneEntity implements
            // neither interface.
            if (Parcelable.class.isAssignableFrom(AlauneEntity.class) || Serializable.class.isAssignableFrom(AlauneEntity.class)) {
                AlauneEntity alauneDetailsArg = (AlauneEntity) bundle.get("alauneDetailsArg");
                if (alauneDetailsArg == null) {
                    throw new IllegalArgumentException("Argument \"alauneDetailsArg\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("alauneDetailsArg", alauneDetailsArg);
            } else {
                throw new UnsupportedOperationException(AlauneEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alauneDetailsArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public AlauneEntity getAlauneDetailsArg() {
        // Returns null only for an instance lacking the key; fromBundle and both Builder
        // constructors always put one in.
        return (AlauneEntity) arguments.get("alauneDetailsArg");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("alauneDetailsArg")) {
            AlauneEntity alauneDetailsArg = (AlauneEntity) arguments.get("alauneDetailsArg");
            if (Parcelable.class.isAssignableFrom(AlauneEntity.class) || alauneDetailsArg == null) {
                __result.putParcelable("alauneDetailsArg", (Parcelable) Parcelable.class.cast(alauneDetailsArg));
            } else if (Serializable.class.isAssignableFrom(AlauneEntity.class)) {
                __result.putSerializable("alauneDetailsArg", (Serializable) Serializable.class.cast(alauneDetailsArg));
            } else {
                throw new UnsupportedOperationException(AlauneEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlauneDetailsFragmentArgs that = (AlauneDetailsFragmentArgs) object;
        // Two instances match only when both lack the key, or both hold entities equal by
        // AlauneEntity.equals.
        if (arguments.containsKey("alauneDetailsArg") != that.arguments.containsKey("alauneDetailsArg")) {
            return false;
        }
        if (getAlauneDetailsArg() != null ? !getAlauneDetailsArg().equals(that.getAlauneDetailsArg()) : that.getAlauneDetailsArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Consistent with equals: only the entity's hash counts, and 0 is used when it is absent.
        result = 31 * result + (getAlauneDetailsArg() != null ? getAlauneDetailsArg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlauneDetailsFragmentArgs{"
                + "alauneDetailsArg=" + getAlauneDetailsArg()
                + "}";
    }

    /**
     * Mutable helper with its own map; build copies that map into each new instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's map, so later edits do not reach the
         * original.
         */
        @SuppressWarnings("unchecked")
        public Builder(AlauneDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(AlauneEntity alauneDetailsArg) {
            if (alauneDetailsArg == null) {
                throw new IllegalArgumentException("Argument \"alauneDetailsArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alauneDetailsArg", alauneDetailsArg);
        }

        @SuppressWarnings("unchecked")
        public AlauneDetailsFragmentArgs build() {
            AlauneDetailsFragmentArgs result = new AlauneDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Rejects null, as fromBundle does, and returns this builder so calls can chain.
         */
        @SuppressWarnings("unchecked")
        public Builder setAlauneDetailsArg(AlauneEntity alauneDetailsArg) {
            if (alauneDetailsArg == null) {
                throw new IllegalArgumentException("Argument \"alauneDetailsArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alauneDetailsArg", alauneDetailsArg);
            return this;
        }

        @SuppressWarnings("unchecked")
        public AlauneEntity getAlauneDetailsArg() {
            return (AlauneEntity) arguments.get("alauneDetailsArg");
        }
    }
}
