// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the seamless checkout
// screen; the payment services never start it, they answer at once.
package com.cashfree.pg.ui.hidden.seamless;

import androidx.appcompat.app.AppCompatActivity;

public class CFDropSeamlessActivity extends AppCompatActivity {}
