/*
 * Carries the single required argument of the titrologie details screen, a TitrologueEntity under
 * the key "titroArg", between a Bundle and typed code. fromBundle validates the incoming bundle,
 * toBundle writes the value back out, and Builder makes instances from an entity or a copy of an
 * existing args object. The value lives in a private HashMap keyed by argument name, and equality,
 * hashing and toString all depend on that entry alone.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TitrologieDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; only "titroArg" is used, and equals checks both whether the key
   * is present and what it holds.
   */
  private final HashMap arguments = new HashMap();

  private TitrologieDetailsFragmentArgs() {
  }

  /**
   * Called by Builder.build; putAll copies the entries, so the built instance is not affected by
   * later builder calls, though the entity object itself is shared.
   */
  private TitrologieDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll((Map)argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TitrologieDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TitrologieDetailsFragmentArgs __result = new TitrologieDetailsFragmentArgs();
    // The class loader is set first so bundle.get can rebuild a stored TitrologueEntity.
    bundle.setClassLoader(TitrologieDetailsFragmentArgs.class.getClassLoader());
    if(bundle.containsKey("titroArg")) {
      // The entity must be Parcelable or Serializable to sit in a bundle; otherwise reading stops
      // with UnsupportedOperationException.
      if(!Parcelable.class.isAssignableFrom(TitrologueEntity.class) && !Serializable.class.isAssignableFrom(TitrologueEntity.class)) {
        throw new UnsupportedOperationException(TitrologueEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      TitrologueEntity titroArg = (TitrologueEntity) bundle.get("titroArg");

      // A present key with a null value is rejected like a missing key, so after fromBundle
      // succeeds getTitroArg is never null.
      if(titroArg == null) {
        throw new IllegalArgumentException("Argument \"titroArg\" is marked as non-null but was passed a null value.");
      }

      __result.arguments.put("titroArg", titroArg);
    } else {
      throw new IllegalArgumentException("Required argument \"titroArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public TitrologueEntity getTitroArg() {
    return (TitrologueEntity) arguments.get("titroArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if(arguments.containsKey("titroArg")) {
      TitrologueEntity titroArg = (TitrologueEntity) arguments.get("titroArg");
      // Parcelable is chosen when the type supports it; a null value also goes this way, because
      // Class.cast lets null through and putParcelable stores a null entry.
      if(Parcelable.class.isAssignableFrom(TitrologueEntity.class) || titroArg == null) {
        __result.putParcelable("titroArg", (Parcelable) Parcelable.class.cast(titroArg));
      } else {
        // Serializable is used only for a type that is not Parcelable.
        if(Serializable.class.isAssignableFrom(TitrologueEntity.class)) {
          __result.putSerializable("titroArg", (Serializable) Serializable.class.cast(titroArg));
        } else {
          throw new UnsupportedOperationException(TitrologueEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TitrologieDetailsFragmentArgs that = (TitrologieDetailsFragmentArgs) object;
    // An instance that holds the key and one that lacks it compare unequal, even when both getters
    // would return null.
    if (arguments.containsKey("titroArg") != that.arguments.containsKey("titroArg")) {
      return false;
    }
    if (getTitroArg() != null ? !getTitroArg().equals(that.getTitroArg()) : that.getTitroArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the entity hash times 31; with no entity the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getTitroArg() != null ? getTitroArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitrologieDetailsFragmentArgs{"
        + "titroArg=" + getTitroArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TitrologueEntity titroArg) {
      if (titroArg == null) {
        throw new IllegalArgumentException("Argument \"titroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titroArg", titroArg);
    }

    /**
     * Copies an existing args object's entries, so setTitroArg can make a changed copy while the
     * original stays as it was.
     */
    public Builder(@NonNull TitrologieDetailsFragmentArgs original) {
      this.arguments.putAll((Map)original.arguments);
    }

    @NonNull
    public TitrologieDetailsFragmentArgs build() {
      TitrologieDetailsFragmentArgs result = new TitrologieDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitroArg(@NonNull TitrologueEntity titroArg) {
      if (titroArg == null) {
        throw new IllegalArgumentException("Argument \"titroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titroArg", titroArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TitrologueEntity getTitroArg() {
      return (TitrologueEntity) arguments.get("titroArg");
    }
  }
}
