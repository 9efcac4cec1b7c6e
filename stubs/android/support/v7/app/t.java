// Stand-in for the support library's activity base class under its short name.
package android.support.v7.app;

public class t extends AppCompatActivity {
}
