/*
 * Carries the single required argument of the death-notice details screen, a NecrologieEntity
 * under the key "necroArg", between a Bundle and typed code. fromBundle validates a received
 * bundle, toBundle writes the value back, and Builder makes instances from an entity or from an
 * existing args object. Each instance holds its value in a private HashMap keyed by argument name,
 * and equality, hashing and toString all depend on that one entry.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NecrologieDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; only "necroArg" is ever used, and equals compares whether that
   * key is present as well as its value.
   */
  private final HashMap arguments = new HashMap();

  private NecrologieDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setNecroArg calls on the builder
   * leave this instance unchanged, although both point at the same entity object.
   */
  private NecrologieDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll((Map)argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NecrologieDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NecrologieDetailsFragmentArgs __result = new NecrologieDetailsFragmentArgs();
    // The class loader is set before bundle.get so that a stored NecrologieEntity can be rebuilt
    // from the bundle.
    bundle.setClassLoader(NecrologieDetailsFragmentArgs.class.getClassLoader());
    if(bundle.containsKey("necroArg")) {
      // A bundle can hold the entity only as Parcelable or Serializable; a type with neither is
      // rejected here with UnsupportedOperationException.
      if(!Parcelable.class.isAssignableFrom(NecrologieEntity.class) && !Serializable.class.isAssignableFrom(NecrologieEntity.class)) {
        throw new UnsupportedOperationException(NecrologieEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      NecrologieEntity necroArg = (NecrologieEntity) bundle.get("necroArg");

      // A present key holding null is treated as an error, like a missing key, so a successful
      // fromBundle always gives a non-null getNecroArg.
      if(necroArg == null) {
        throw new IllegalArgumentException("Argument \"necroArg\" is marked as non-null but was passed a null value.");
      }

      __result.arguments.put("necroArg", necroArg);
    } else {
      throw new IllegalArgumentException("Required argument \"necroArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public NecrologieEntity getNecroArg() {
    return (NecrologieEntity) arguments.get("necroArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if(arguments.containsKey("necroArg")) {
      NecrologieEntity necroArg = (NecrologieEntity) arguments.get("necroArg");
      // Parcelable is used when the type supports it; a null value also lands here, because
      // Class.cast passes null through and putParcelable stores a null entry.
      if(Parcelable.class.isAssignableFrom(NecrologieEntity.class) || necroArg == null) {
        __result.putParcelable("necroArg", (Parcelable) Parcelable.class.cast(necroArg));
      } else {
        // Serializable is used when the entity type is not Parcelable but is Serializable.
        if(Serializable.class.isAssignableFrom(NecrologieEntity.class)) {
          __result.putSerializable("necroArg", (Serializable) Serializable.class.cast(necroArg));
        } else {
          throw new UnsupportedOperationException(NecrologieEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    NecrologieDetailsFragmentArgs that = (NecrologieDetailsFragmentArgs) object;
    // An instance holding the key and one lacking it are unequal, even if both getters would
    // return null.
    if (arguments.containsKey("necroArg") != that.arguments.containsKey("necroArg")) {
      return false;
    }
    if (getNecroArg() != null ? !getNecroArg().equals(that.getNecroArg()) : that.getNecroArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the entity's hash with multiplier 31; with no entity the result is 31 *
    // 1 + 0 = 31.
    result = 31 * result + (getNecroArg() != null ? getNecroArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NecrologieDetailsFragmentArgs{"
        + "necroArg=" + getNecroArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NecrologieEntity necroArg) {
      if (necroArg == null) {
        throw new IllegalArgumentException("Argument \"necroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("necroArg", necroArg);
    }

    /**
     * Copies the entries of an existing args object, so a changed copy can be made with
     * setNecroArg while the original keeps its value.
     */
    public Builder(@NonNull NecrologieDetailsFragmentArgs original) {
      this.arguments.putAll((Map)original.arguments);
    }

    @NonNull
    public NecrologieDetailsFragmentArgs build() {
      NecrologieDetailsFragmentArgs result = new NecrologieDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNecroArg(@NonNull NecrologieEntity necroArg) {
      if (necroArg == null) {
        throw new IllegalArgumentException("Argument \"necroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("necroArg", necroArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public NecrologieEntity getNecroArg() {
      return (NecrologieEntity) arguments.get("necroArg");
    }
  }
}
