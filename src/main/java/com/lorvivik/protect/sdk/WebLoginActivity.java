/*
 * Runs the sign-in page in a full-screen web view. It watches navigation for the redirect URL, and
 * onRedirect trades the code in that URL for a token. The token is saved before the result is set.
 * Any subscription still running is disposed in onDestroy, so a finished activity gets no late
 * result.
 */
package com.lorvivik.protect.sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvivik.protect.sdk.model.AuthResponseToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthCode;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in page of the SSO in a web view (OAuth authorization code grant). The code that the SSO hands
 * to the redirect URL is traded for tokens, which are stored; the activity then finishes with
 * RESULT_OK, or RESULT_CANCELED when no code comes back or the trade fails.
 */
public class WebLoginActivity extends Activity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LorvivikProtectEnvironment environment = LorvivikProtectAbstract.getCurrentEnvironment();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("client_id", LorvivikProtectAbstract.clientId);
        parameters.put("response_type", "code");
        parameters.put("redirect_uri", environment.getRedirectUrlSso());
        parameters.put("scope", environment.getSSoScope());
        // The URL is taken from the built request without sending it, so the web view is the one
        // that loads the page.
        String authorizationUrl = LorvivikProtect.getApi().ssoEndpoints.generateAuthCode(parameters).request().url().toString();

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A prefix match on the redirect URL catches it with any query string. Returning
                // true keeps the web view from loading it.
                if (url.startsWith(environment.getRedirectUrlSso())) {
                    onRedirect(Uri.parse(url), environment);
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        webView.loadUrl(authorizationUrl);
    }

    private void onRedirect(Uri redirect, LorvivikProtectEnvironment environment) {
        String code = redirect.getQueryParameter("code");
        // A redirect without a code, such as a refused sign-in, ends as a cancel.
        if (code == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ApiRequestsGaltalor api = LorvivikProtect.getApi();
        disposables.add(api.ssoEndpoints.accessTokenAuthCode(new ApiParamAuthCode(api.clientId, api.clientSecret,
                        environment.getSSoScope(), environment.getRedirectUrlSso(), code))
                .compose(api.<AuthResponseToken>schedulingTransformer())
                .doOnSuccess(TokenSaveConsumer.instance)
                .subscribe(token -> {
                    setResult(RESULT_OK);
                    finish();
                }, error -> {
                    setResult(RESULT_CANCELED);
                    finish();
                }));
    }

    @Override
    protected void onDestroy() {
        // Dispose ends a call still running, so its callbacks no longer reach this activity.
        disposables.dispose();
        super.onDestroy();
    }
}
