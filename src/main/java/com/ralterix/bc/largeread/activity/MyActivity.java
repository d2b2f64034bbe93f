/*
 * Hosts one fragment screen. onCreate inflates MyBinding, makes its root the content view, fetches
 * the MagnifierFragment instance and passes it to showFragment. showFragment first removes every
 * fragment held in the fragments list, each in its own committed transaction. It then shows the
 * given fragment if the list holds it, or adds it to the container view if it is not yet added.
 */
package com.ralterix.bc.largeread.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralterix.bc.largeread.binding.MyBinding;
import com.ralterix.bc.largeread.fragment.MagnifierFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MyActivity extends AppCompatActivity {
	/**
	 * Null until onCreate assigns it; getBinding fails through Intrinsics.checkNotNull if it is
	 * called before then.
	 */
	private MyBinding binding;
	
	private ArrayList<Fragment> fragments = new ArrayList<>();
	
	private final void removeAllFragments() {
		if (fragments.size() > 0) {
			for (Fragment fragment : fragments) {
				final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
				transaction.remove(fragment);
				transaction.commit();
			}
		}
	}
	
	private final void showFragment(Fragment fragment) {
		removeAllFragments();
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
		// A fragment already in the list is only shown again. A new one is added to the container.
		// A null fragment, or one that is added but not listed, leaves the transaction empty, and
		// commit still runs.
		if ((fragment != null && fragments.contains(fragment))) {
			transaction.show(fragment);
        } else if (fragment != null && !fragment.isAdded()) {
			transaction.add(com.ralterix.bc.largeread.ViewIds.container, fragment);
        }
        transaction.commit();
    }

    public final MyBinding getBinding() {
        final MyBinding myBinding = this.binding;
        Intrinsics.checkNotNull(myBinding);
        return myBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = MyBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        //magnifier
        MagnifierFragment holder = MagnifierFragment.getInstance();
        Intrinsics.checkNotNullExpressionValue(holder, "getInstance()");
        showFragment(holder);
    }
}
