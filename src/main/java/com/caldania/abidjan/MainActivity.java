/*
 * Sets up the main screen once in onCreate. It inflates the main layout, switches the window to
 * fullscreen, registers ad test devices with the Mobile Ads SDK, and binds the bottom navigation
 * bar to the controller of the nav host in the layout. The layout must be set before the bar and
 * the nav host are looked up, so that step comes first.
 */
package com.caldania.abidjan;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    protected BubbleNavigationConstraintView bubbleNavigation;
    protected BottomNavigationView bottomNav;
    protected NavController navController;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Setting the fullscreen flag with the same value as the mask changes only that flag and
        // hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /*
         * Test Ads
         * */
        List<String> testDeviceIds = Arrays.asList("44C77B945549002745114C5DE51C7AD7");
        // Devices whose ids are listed get test ads, and the configuration applies to ad requests
        // made after this call.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        bottomNav = findViewById(R.id.bottom_navigation);
        // Finds the controller of the nav_host view, which exists only once setContentView above
        // has inflated the layout.
        navController = Navigation.findNavController(this, R.id.nav_host);
        // Tapping a bar item navigates to the destination whose id matches the item id, and the
        // selected item follows the current destination.
        NavigationUI.setupWithNavController(bottomNav, navController);
    }
}
