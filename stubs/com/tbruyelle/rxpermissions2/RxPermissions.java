// Stand-in for RxPermissions: asks the activity for runtime permissions (through a headless fragment that receives
// the answer) and reports each one as an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.UnicastSubject;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when all permissions are granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** Emits one Permission per name; asks the user only when one of them is not granted yet. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= isGranted(permission);
            }
            if (allGranted) {
                return Observable.fromArray(permissions).map(name -> new Permission(name, true, false));
            }
            PermissionsFragment fragment = new PermissionsFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            fragment.asked = permissions;
            fragment.requestPermissions(permissions, PermissionsFragment.REQUEST_CODE);
            return fragment.results;
        });
    }

    /** Headless fragment that gets the activity's answer to its permission request, then removes itself. */
    public static class PermissionsFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        final UnicastSubject<Permission> results = UnicastSubject.create();
        String[] asked = {};

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An interrupted request answers with empty arrays: every permission asked for counts as denied.
            for (int i = 0; i < asked.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.onNext(new Permission(asked[i], granted, shouldShowRequestPermissionRationale(asked[i])));
            }
            results.onComplete();
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
