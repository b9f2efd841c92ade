/*
 * Abstract holder for the speedometer screen's views plus a nested ad container binding. The
 * constructor stores each argument under its own name, then assigns eleven of them again to fields
 * named for the charger tab, so each such pair of names refers to one object. It passes 1 to the
 * base as the third argument, and the concrete subclasses set dirty bit 0x2, one above that.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SpeedometerBinding extends app.binding.BindingBase {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final com.google.android.material.card.MaterialCardView cardView;

  /**
   * This field holds a binding, not a view; both subclasses forward invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  public final AdContainerBinding adContainer;

  public final androidx.appcompat.widget.LinearLayoutCompat row1;

  public final androidx.appcompat.widget.LinearLayoutCompat row2;

  public final androidx.appcompat.widget.LinearLayoutCompat row3;

  public final androidx.appcompat.widget.LinearLayoutCompat row4;

  public final androidx.core.widget.NestedScrollView scrollView;

  public final com.ralnezo.batteryannouncer.view.Speedometer speedometer;

  public final android.widget.TextView label1;

  public final android.widget.TextView label2;

  public final android.widget.TextView label3;

  public final androidx.appcompat.widget.AppCompatTextView value1;

  public final androidx.appcompat.widget.AppCompatTextView value2;

  public final android.widget.TextView label4;

  // The same views under the names the charger tab uses: the "not connected" overlay and its
  // pulsing label, the speedometer card, the four rows and their values.
  public final androidx.constraintlayout.widget.ConstraintLayout backgroundView;
  public final com.google.android.material.card.MaterialCardView speedRow;
  public final androidx.appcompat.widget.LinearLayoutCompat statusRow;
  public final androidx.appcompat.widget.LinearLayoutCompat technologyRow;
  public final androidx.appcompat.widget.LinearLayoutCompat powerRow;
  public final androidx.appcompat.widget.LinearLayoutCompat connectedRow;
  public final android.widget.TextView statusText;
  public final android.widget.TextView technologyText;
  public final android.widget.TextView powerText;
  public final android.widget.TextView connectedText;
  public final AppCompatTextView pulsingText;

  public SpeedometerBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.card.MaterialCardView cardView,
      AdContainerBinding adContainer,
      androidx.appcompat.widget.LinearLayoutCompat row1,
      androidx.appcompat.widget.LinearLayoutCompat row2,
      androidx.appcompat.widget.LinearLayoutCompat row3,
      androidx.appcompat.widget.LinearLayoutCompat row4,
      androidx.core.widget.NestedScrollView scrollView,
      com.ralnezo.batteryannouncer.view.Speedometer speedometer, TextView label1,
      TextView label2, TextView label3, AppCompatTextView value1, AppCompatTextView value2,
      TextView label4) {
    // The count 1 here places the subclasses' own dirty bit at 0x2.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.adContainer = adContainer;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.scrollView = scrollView;
    this.speedometer = speedometer;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.value1 = value1;
    this.value2 = value2;
    this.label4 = label4;
    // From here on no new objects are stored. Only value2, scrollView, speedometer and adContainer
    // keep a single name.
    this.backgroundView = rootLayout;
    this.speedRow = cardView;
    this.statusRow = row1;
    this.technologyRow = row2;
    this.powerRow = row3;
    this.connectedRow = row4;
    this.statusText = label1;
    this.technologyText = label2;
    this.powerText = label3;
    this.connectedText = label4;
    // pulsingText is value1, which is an AppCompatTextView; that is why its type differs from the
    // other text aliases.
    this.pulsingText = value1;
  }
}
