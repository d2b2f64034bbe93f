package com.ralterix.bc.largeread.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the tool screens. The screens only use what AppCompatActivity already offers.
 */
public class BaseActivity extends AppCompatActivity {
}
