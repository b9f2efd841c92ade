package dialog;

import app.settings.AdInfoCard;

/** The info card the battery and charger tabs open for a row: app.settings.AdInfoCard. */
public final class InfoDialog extends AdInfoCard {
}
