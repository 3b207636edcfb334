/*
 * Reads the tenant's policy addresses from string resources through the context it is given, with
 * one getter per document. Each getter returns exactly what its resource holds, so changing an
 * address only means changing that resource.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;

import za.co.immedia.alchemy.R;

/**
 * The tenant's addresses of its policies, from the app's resources.
 */
public class TenantConfigurationHelper {

    public String getTermsAndConditionsUrl(Context context) {
        return context.getString(R.string.tenant_terms_and_conditions_url);
    }

    public String getPrivacyPolicyUrl(Context context) {
        return context.getString(R.string.tenant_privacy_policy_url);
    }

    public String getCommunityGuidelinesUrl(Context context) {
        return context.getString(R.string.tenant_community_guidelines_url);
    }

    public String getEulaUrl(Context context) {
        return context.getString(R.string.tenant_eula_url);
    }
}
