/*
 * Runs the site-creation flow, starting at the name step. Its fragments push the site name and
 * address values into it through the setters, and the saved-state bundle keeps them across
 * recreation. callApi sends them, with the device's default time zone ID, to the SDK's createSite
 * request. On success the new site becomes the SDK's current site, and the activity opens an
 * install screen chosen from the installType it was launched with, then finishes. Loading changes
 * from the request go to whichever LoadingListener a fragment has registered.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.TimeZone;

public class CreateSiteActivity extends GaltalorActivity {
    /**
     * Starts as an empty instance, so installType reads null unless onGaltalorCreate unpacks
     * Intent extras over it.
     */
    private @NonNull CreateSiteArguments arguments = new CreateSiteArguments();

    /**
     * Form values start null and are filled by the fragments. Every field except phoneCountry is
     * written to and read back from the saved-state bundle under the keys used in
     * onSaveInstanceState.
     */
    private String siteName;
    private String address;
    private String addressMore;
    private String zip;
    private String state;
    private String town;
    private String phone;
    private String country;
    /**
     * Set either by setPhoneCountry or, the first time setAddressData runs while it is still null,
     * copied from the country.
     */
    private String phoneCountry;

    /**
     * Optional; onApiLoading skips forwarding while this is null.
     */
    private @Nullable LoadingListener loadingListener;

    /**
     * Packs installType as an extra through AutoBundle. Passing null later leads
     * navigateToNextScreen to the product choice screen.
     */
    public static Intent getIntent(Context context, String installType) {
        Intent intent = new Intent(context, CreateSiteActivity.class);

        // Add all arguments as Intent Extras
        CreateSiteArguments arguments = new CreateSiteArguments();
        arguments.installType = installType;
        AutoBundle.packIntent(arguments, intent);

        return intent;
    }

    /**
     * The SDK call takes name, address, addressMore, zip, town, state, country, time zone ID and
     * phone in that order; town comes before state here, unlike in setAddressData.
     * TimeZone.getDefault().getID() yields an ID such as "Europe/Paris".
     */
    public void callApi() {


        ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user)
            .createSite(this.siteName, this.address, this.addressMore, this.zip, this.town, this.state, this.country, TimeZone.getDefault().getID(), this.phone)
            .doOnSuccess(new SiteLoadConsumer(this))
            .subscribe(new ApiCallback<LorvivikProtectSite>() {
                @NonNull
                @Override
                public String getTag() {
                    return "Buzz/CreateSiteActivity";
                }

                @Override
                public void onApiSuccess(@NonNull LorvivikProtectSite result) {
                    // navigateToNextScreen can throw, for example from setCurrentSite. The message
                    // is then shown in a snackbar whose action is a CallApiClickListener bound to
                    // this activity.
                    try {
                        navigateToNextScreen(result.getSiteId());
                    } catch (Exception e) {
                        snackbarError(e.getMessage(), new CallApiClickListener(CreateSiteActivity.this));
                    }
                }

                @Override
                public void onApiError(@NonNull ApiException e) {
                    // Server errors are left to the shared handling in the base activity.
                    CreateSiteActivity.this.handleServerFailure(e);
                }

                @Override
                public void onApiLoading(boolean isLoading) {
                    // A fragment may not have registered a listener yet, so loading updates are
                    // dropped in that case.
                    if (null != CreateSiteActivity.this.loadingListener) {
                        CreateSiteActivity.this.loadingListener.setLoading(isLoading);
                    }
                }
            });
    }

    @Override
    public void changeFragment(Fragment f) {
        super.changeFragment(f);
        // Hides the keyboard after each step switch so it does not stay open from the previous
        // step's field.
        Utils.hideSoftKeyboard(this);
    }

    /**
     * Sets the current site before any next screen starts, so that screen works on the new site. A
     * null type opens the product choice screen. Each known string opens one install screen; for
     * example "install_type_sc" builds InstallCameraActivity's intent with two empty strings and
     * false. Any other string starts nothing.
     */
    void navigateToNextScreen(String siteId) throws Exception {
        // Force the current site in the SDK
        LorvivikProtect.setCurrentSite(siteId);
        String installType = this.arguments.installType;
        if (null == installType) {
            startActivity(new Intent(this, ProductInstallationChoiceActivity.class));
        } else {
            switch (installType) {
                case "install_type_ha":
                    startActivity(InstallLinkActivity.getMHAIntent(this));
                    break;
                case "install_type_sc":
                    startActivity(InstallCameraActivity.Companion.createIntent(this, "", "", false));
                    break;
                case "install_type_link2plus":
                    startActivity(InstallLink2PlusActivity.Companion.createIntent(this, "", "", false));
                    break;
                case "install_type_SOC":
                    startActivity(InstallSocActivity.Companion.createIntent(this, "", "", false));
                    break;
                case "install_type_aio":
                    startActivity(InstallOneActivity.createIntent(this, "", false));
                    break;
                default:
                    break;
            }
        }
        // Runs on every path, including an unmatched type, so the creation flow always closes
        // here.
        finish();
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null until setPhoneCountry or setAddressData has set it.
     */
    public String getPhoneCountry() {
        return phoneCountry;
    }

    // region Lifecycle
    @Override
    protected int getLayout() {
        return R.layout.activity_create_site;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // Keys match onSaveInstanceState. Values that were empty were never saved, so they come
        // back null rather than "".
        if (null != savedInstanceState) {
            siteName = savedInstanceState.getString("label");
            address = savedInstanceState.getString("address");
            addressMore = savedInstanceState.getString("more");
            zip = savedInstanceState.getString("zip");
            state = savedInstanceState.getString("state");
            town = savedInstanceState.getString("town");
            phone = savedInstanceState.getString("phone");
            country = savedInstanceState.getString("country");
        }
        
        // Without extras the default arguments stay, leaving installType null.
        if (null != getIntent() && null != getIntent().getExtras()) {
            AutoBundle.unpackIntent(getIntent(), this.arguments);
        }

        // Keeps the display awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ToolbarHelper.setToolbar(this);
        // Every create, including recreation, begins again at the name step.
        startFragment(new CreateSiteNameFragment());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null and empty strings are both skipped, because TextUtils.isEmpty treats them alike.
        if (!TextUtils.isEmpty(siteName)) {
            outState.putString("label", siteName);
        }
        if (!TextUtils.isEmpty(address)) {
            outState.putString("address", address);
        }
        if (!TextUtils.isEmpty(country)) {
            outState.putString("country", country);
        }
        if (!TextUtils.isEmpty(addressMore)) {
            outState.putString("more", addressMore);
        }
        if (!TextUtils.isEmpty(state)) {
            outState.putString("state", state);
        }
        if (!TextUtils.isEmpty(town)) {
            outState.putString("town", town);
        }
        if (!TextUtils.isEmpty(zip)) {
            outState.putString("zip", zip);
        }
        if (!TextUtils.isEmpty(phone)) {
            outState.putString("phone", phone);
        }

        // The base class saves its own state after the form values are added.
        super.onSaveInstanceState(outState);
    }

    /**
     * Parameter order is address, addressMore, zip, state, town, country, phone. With phoneCountry
     * null and country "FR", phoneCountry becomes "FR"; a later call with "DE" keeps "FR", as does
     * any value set earlier through setPhoneCountry.
     */
    public void setAddressData(String address, String addressMore, String zip, String state, String town, String country, String phone) {
        this.address = address;
        this.addressMore = addressMore;
        this.zip = zip;
        this.state = state;
        this.town = town;
        this.phone = phone;
        this.country = country;

        if (this.phoneCountry == null){
            this.phoneCountry = country;
        }
    }

    /**
     * Replaces any earlier listener; only the last one set gets loading updates.
     */
    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
