/*
 * Wraps the one required CommuniqueEntity argument, comArg, for the notice details screen.
 * fromBundle validates it and pulls it from a Bundle, toBundle writes it back, and getComArg
 * exposes it. Builder creates or copies instances before build. equals and hashCode consider only
 * that entity.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

import java.io.Serializable;
import java.util.HashMap;

public class CommuniqueDetailsFragmentArgs implements NavArgs {
    /**
     * Name-to-value map; comArg is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    private CommuniqueDetailsFragmentArgs() {
    }

    /**
     * Copies the map so later Builder changes stay out of the built instance.
     */
    private CommuniqueDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CommuniqueDetailsFragmentArgs fromBundle(Bundle bundle) {
        CommuniqueDetailsFragmentArgs __result = new CommuniqueDetailsFragmentArgs();
        // Set so the bundle can rebuild the app's CommuniqueEntity class when reading it.
        bundle.setClassLoader(CommuniqueDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("comArg")) {
            // This checks the declared type, so the UnsupportedOperationException below fires only
            // if CommuniqueEntity implements neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(CommuniqueEntity.class) || Serializable.class.isAssignableFrom(CommuniqueEntity.class)) {
                CommuniqueEntity comArg = (CommuniqueEntity) bundle.get("comArg");
                if (comArg == null) {
                    throw new IllegalArgumentException("Argument \"comArg\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("comArg", comArg);
            } else {
                throw new UnsupportedOperationException(CommuniqueEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"comArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CommuniqueEntity getComArg() {
        return (CommuniqueEntity) arguments.get("comArg");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("comArg")) {
            CommuniqueEntity comArg = (CommuniqueEntity) arguments.get("comArg");
            if (Parcelable.class.isAssignableFrom(CommuniqueEntity.class) || comArg == null) {
                __result.putParcelable("comArg", (Parcelable) Parcelable.class.cast(comArg));
            } else if (Serializable.class.isAssignableFrom(CommuniqueEntity.class)) {
                __result.putSerializable("comArg", (Serializable) Serializable.class.cast(comArg));
            } else {
                throw new UnsupportedOperationException(CommuniqueEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        CommuniqueDetailsFragmentArgs that = (CommuniqueDetailsFragmentArgs) object;
        // Equal when both lack comArg, or when both hold notices that CommuniqueEntity.equals
        // considers the same.
        if (arguments.containsKey("comArg") != that.arguments.containsKey("comArg")) {
            return false;
        }
        if (getComArg() != null ? !getComArg().equals(that.getComArg()) : that.getComArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Matches equals by hashing only the notice, using 0 when it is absent.
        result = 31 * result + (getComArg() != null ? getComArg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommuniqueDetailsFragmentArgs{"
                + "comArg=" + getComArg()
                + "}";
    }

    /**
     * Holds its own map; build passes it to a constructor that copies it, so one builder can
     * produce several independent instances.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(CommuniqueDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Rejects null, giving the same non-null guarantee as fromBundle.
         */
        @SuppressWarnings("unchecked")
        public Builder(CommuniqueEntity comArg) {
            if (comArg == null) {
                throw new IllegalArgumentException("Argument \"comArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("comArg", comArg);
        }

        @SuppressWarnings("unchecked")
        public CommuniqueDetailsFragmentArgs build() {
            CommuniqueDetailsFragmentArgs result = new CommuniqueDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the notice and returns this builder so calls can chain.
         */
        @SuppressWarnings("unchecked")
        public Builder setComArg(CommuniqueEntity comArg) {
            if (comArg == null) {
                throw new IllegalArgumentException("Argument \"comArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("comArg", comArg);
            return this;
        }

        @SuppressWarnings("unchecked")
        public CommuniqueEntity getComArg() {
            return (CommuniqueEntity) arguments.get("comArg");
        }
    }
}
