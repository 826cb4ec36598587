/*
 * Carries the single required argument of the gallery details screen, a GalerieEntity under the
 * key "galerieArg", between a Bundle and typed code. fromBundle reads and checks a bundle on the
 * receiving side, toBundle writes the value back, and Builder makes instances from an entity or
 * from an existing args object. Each instance keeps its value in a private HashMap keyed by
 * argument name, so equality, hashing and toString all turn on that one entry.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GalerieDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; only "galerieArg" is ever used, and equals compares whether the
   * key is present, not just whether the value is non-null.
   */
  private final HashMap arguments = new HashMap();

  private GalerieDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the map entries, so later setter calls on the builder do
   * not change this instance, though both refer to the same entity object.
   */
  private GalerieDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll((Map)argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GalerieDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalerieDetailsFragmentArgs __result = new GalerieDetailsFragmentArgs();
    // The class loader is set before reading so that bundle.get below can rebuild a stored
    // GalerieEntity.
    bundle.setClassLoader(GalerieDetailsFragmentArgs.class.getClassLoader());
    if(bundle.containsKey("galerieArg")) {
      // A bundle can hold the entity only as Parcelable or Serializable, so an entity type with
      // neither fails here with UnsupportedOperationException.
      if(!Parcelable.class.isAssignableFrom(GalerieEntity.class) && !Serializable.class.isAssignableFrom(GalerieEntity.class)) {
        throw new UnsupportedOperationException(GalerieEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      GalerieEntity galerieArg = (GalerieEntity) bundle.get("galerieArg");

      // A key present with a null value is rejected just like a missing key, so a successful
      // fromBundle always yields a non-null getGalerieArg.
      if(galerieArg == null) {
        throw new IllegalArgumentException("Argument \"galerieArg\" is marked as non-null but was passed a null value.");
      }

      __result.arguments.put("galerieArg", galerieArg);
    } else {
      throw new IllegalArgumentException("Required argument \"galerieArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public GalerieEntity getGalerieArg() {
    return (GalerieEntity) arguments.get("galerieArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if(arguments.containsKey("galerieArg")) {
      GalerieEntity galerieArg = (GalerieEntity) arguments.get("galerieArg");
      // Parcelable wins when the type supports it; a null value also takes this branch, because
      // Class.cast lets null through and putParcelable stores a null entry.
      if(Parcelable.class.isAssignableFrom(GalerieEntity.class) || galerieArg == null) {
        __result.putParcelable("galerieArg", (Parcelable) Parcelable.class.cast(galerieArg));
      } else {
        // Serializable is the fallback for entity types that are not Parcelable.
        if(Serializable.class.isAssignableFrom(GalerieEntity.class)) {
          __result.putSerializable("galerieArg", (Serializable) Serializable.class.cast(galerieArg));
        } else {
          throw new UnsupportedOperationException(GalerieEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
    GalerieDetailsFragmentArgs that = (GalerieDetailsFragmentArgs) object;
    // When one instance has the key and the other lacks it, they are unequal even though both
    // getters might return null.
    if (arguments.containsKey("galerieArg") != that.arguments.containsKey("galerieArg")) {
      return false;
    }
    if (getGalerieArg() != null ? !getGalerieArg().equals(that.getGalerieArg()) : that.getGalerieArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the entity's hash with multiplier 31; with no entity the result is
    // 31 * 1 + 0 = 31.
    result = 31 * result + (getGalerieArg() != null ? getGalerieArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalerieDetailsFragmentArgs{"
        + "galerieArg=" + getGalerieArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GalerieEntity galerieArg) {
      if (galerieArg == null) {
        throw new IllegalArgumentException("Argument \"galerieArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galerieArg", galerieArg);
    }

    /**
     * Starts from an existing args object, so setGalerieArg can produce a changed copy while the
     * original keeps its value.
     */
    public Builder(@NonNull GalerieDetailsFragmentArgs original) {
      this.arguments.putAll((Map)original.arguments);
    }

    @NonNull
    public GalerieDetailsFragmentArgs build() {
      GalerieDetailsFragmentArgs result = new GalerieDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGalerieArg(@NonNull GalerieEntity galerieArg) {
      if (galerieArg == null) {
        throw new IllegalArgumentException("Argument \"galerieArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galerieArg", galerieArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GalerieEntity getGalerieArg() {
      return (GalerieEntity) arguments.get("galerieArg");
    }
  }
}
