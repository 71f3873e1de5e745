/*
 * Hosts three screens (FragmentLecture, FragmentEcriture, FragmentContes) in a ViewPager2 that
 * stays hidden behind a table of three buttons until one is pressed, and also manages a help panel
 * and an in-app purchase flow. Fragments at pages 0 and 1 ask for the purchase through the
 * adapter, which forwards to the activity's popupAchete. That opens an info dialog, then the
 * purchase dialog built by createDial. Two LiveData observers on GenActivityModel drive the flow:
 * the connection state decides what the buy button does, and the purchase state grants or removes
 * the full version and closes the dialog.
 */
package com.sylebex.dcad.lecturesyllabique

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TableLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * Implements the click listener for the three menu buttons, TesteAchatListener to receive purchase
 * requests relayed by the pager adapter, and BillingUpdatesListener for billing connection
 * failures.
 */
class GenActivity : AppCompatActivity(), View.OnClickListener, TesteAchatListener, AcknowledgePurchaseResponseListener,
    BillingUpdatesListener {

    val activityViewModel: GenActivityModel by viewModels()
    /**
     * Holds the latest value from the view model's connection LiveData and is 0 until the first
     * emission; the buy button reads it at click time and acts only on 1 or 9.
     */
    var etatConnection = 0
    lateinit var tabLayout: TableLayout
    lateinit var viewPager: ViewPager2
    lateinit var boutonLecture: ImageButton
    lateinit var boutonEcriture: ImageButton
    lateinit var boutonContes: ImageButton
    lateinit var myDialog: AlertDialog
    lateinit var nouveauParlos : Parlos1
    /**
     * Tracks whether popUpAide has added the help fragment; the help menu item uses it to choose
     * between showing and removing the panel.
     */
    var aideVisible = false

    inner class ViewPagerAdapter2(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity),TesteAchatListener {
        private val myActiv: GenActivity
        /**
         * Must be set before any fragment calls popupAchete, or the lateinit access throws;
         * onCreate assigns the activity right after building the adapter.
         */
        lateinit var mCallBack: TesteAchatListener
        init{
            myActiv = fragmentActivity as GenActivity
        }
        private val mFragmentTags: MutableMap<Int, String> = HashMap()
        /**
         * Page 0 gets FragmentLecture and page 1 gets FragmentEcriture, each with this adapter as
         * acheteListener so their purchase requests reach popupAchete; page 2 gets a
         * FragmentContes with no listener. Any other position also yields FragmentContes, but with
         * getItemCount at 3 the pager never asks for one.
         */
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    val fragA: FragmentLecture = FragmentLecture()
                    fragA.acheteListener = this
                    return fragA
                }
                1 -> {
                    val fragB: FragmentEcriture = FragmentEcriture()
                    fragB.acheteListener = this
                    return fragB
                }
                2 -> {
                    val fragC: FragmentContes = FragmentContes()
                    return fragC
                }
            }
            return FragmentContes()
        }

        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Keeps FragmentStateAdapter's default, where each page's id is its position.
         */
        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        /**
         * Relays a fragment's purchase request to mCallBack, which is the activity.
         */
        override fun popupAchete() {
            mCallBack.popupAchete()
        }
    }

    lateinit var viewPagerAdapter: ViewPagerAdapter2

    companion object {
        @JvmField
        var TAG:String = "Lecture_TAG"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.menu_main_activity2)
        setSupportActionBar(findViewById<Toolbar>(R.id.my_toolbar))
        // The home button shows a menu icon; pressing it returns to the button table (see
        // onOptionsItemSelected).
        if(supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_action_menu)
        }
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        viewPager = findViewById(R.id.viewPager)
        viewPagerAdapter = ViewPagerAdapter2(this)
        viewPager.adapter = viewPagerAdapter
        // The pager starts hidden so the button table is visible, and swiping is turned off, so
        // pages change only through the three buttons in onClick.
        viewPager.visibility = View.INVISIBLE
        viewPager.isUserInputEnabled = false
        viewPagerAdapter.mCallBack=this
        tabLayout = findViewById(R.id.tableMenu)
        boutonLecture= findViewById(R.id.buttonLecture)
        boutonLecture.setOnClickListener(this)
        boutonEcriture = findViewById(R.id.buttonEcriture)
        boutonEcriture.setOnClickListener(this)
        boutonContes = findViewById(R.id.buttonContes)
        boutonContes.setOnClickListener(this)

        nouveauParlos = Parlos1.getInstance(applicationContext)
        nouveauParlos.cause(Parlos1.PARLOS_INIT)

        // Purchase state 1 or 2 shows the success toast, grants the full version in the view model
        // and closes the purchase dialog; state 9 removes the full version; any other value is
        // ignored. Observing with this activity delivers values only while it is at least started.
        activityViewModel.getEtatPurchase().observe(this, Observer { etat ->
                Log.d(TAG, "activ ppale get etat purch : " + etat)
            if ((etat == 1) || (etat == 2)) {
                envoieMessageAchatComplet()
                activityViewModel.accordeVersionComplete()
                degageDialogueAchete()
            }
            if ( (etat == 9) ){
                activityViewModel.enleveVersionComplete()
            }
        })
        
        // Only stores the state; nothing is triggered until the buy button is clicked.
        activityViewModel.getEtatConnection().observe(this, Observer { etat ->
            Log.d(TAG, "getetat conn : " + etat)
            etatConnection = etat
        })

        // Connects the billing service with true at creation; createDial calls it again with false
        // before showing the purchase dialog.
        activityViewModel.connecteService(true)
    }

    override fun onDestroy() {
        // The shared Parlos1 speech engine is shut down before the activity is destroyed.
        nouveauParlos.tts.shutdown()
        super.onDestroy()
        Log.d(TAG, "gen Act : on Destroy ")
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "gen Act : on start ")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "gen Act : on stop ")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "gen Act : on pause ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "gen Act : on resume ")
    }

    /**
     * Compares by identity with the three stored buttons; each one reveals the pager and jumps to
     * page 0, 1 or 2 without the scroll animation.
     */
    override fun onClick(v: View) {
        if (v === boutonLecture) {
            viewPager.visibility=View.VISIBLE
            viewPager.setCurrentItem(0, false)
        }
        if (v === boutonEcriture) {
            viewPager.visibility=View.VISIBLE
            viewPager.setCurrentItem(1, false)
        }
        if (v === boutonContes) {
            viewPager.visibility=View.VISIBLE
            viewPager.setCurrentItem(2, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater =  menuInflater
        inflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Goes back to the button table by removing any help panel and hiding the pager; the
            // current page stays selected.
            android.R.id.home -> {
                enleveAide()
                viewPager.visibility=View.INVISIBLE
                return true
            }
            R.id.action_aide -> {
                Log.d(TAG,"action aide ? ")
                if (!aideVisible) {
                    popUpAide()
                } else {
                    enleveAide()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Adds DialogFragmentAide into the fragment_aide2 container with an open transition and puts
     * it on the back stack.
     */
    fun popUpAide() {

        Log.d(TAG,"pop up aide ? ")
        aideVisible = true
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val fragfen: Fragment = DialogFragmentAide()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.add(R.id.fragment_aide2, fragfen).addToBackStack(null).commit()
    }

    /**
     * Removes whatever fragment currently sits in fragment_aide2; if the container is empty,
     * nothing is committed, but the flag is still cleared.
     */
    fun enleveAide() {
        aideVisible = false
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val fragdial: Fragment? = fragmentManager.findFragmentById(R.id.fragment_aide2)
        if (fragdial != null) {
            fragmentTransaction.remove(fragdial).commit()
        }
    }

    /**
     * First step of the purchase flow: "Détails" leads to createDial, "Fermer" just closes, and a
     * touch outside the dialog does not dismiss it.
     */
    override fun popupAchete(){
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton("Détails") { dialog, id ->
            createDial()
        }
        builder.setNegativeButton("Fermer",null)
        builder.setMessage(this.resources.getString(R.string.acces_contenu))
        val dial = builder.create()
        dial.setCanceledOnTouchOutside(false)
        dial.show()
    }

    fun createDial(){
        activityViewModel.connecteService(false)


        val builder = AlertDialog.Builder(this)
        // the positive button's click handler is set once the dialog is shown
        builder.setPositiveButton("Acheter", null)
        builder.setNegativeButton("Annuler",null)
        var msg = this.resources.getString(R.string.description_achat)
        // The price is appended only after the price LiveData has been set and when it is
        // non-empty; for example, description "D" and price "P" give the message "D\nP".
        if (activityViewModel.getStringPrix().isInitialized) {
            val tmp = activityViewModel.getStringPrix().value!!
            if (tmp.length != 0) {
                msg = msg + "\n" + tmp
            }
        }
        Log.d(TAG, "create dial - etatConn : " + etatConnection )
        builder.setMessage(msg)
        myDialog = builder.create()
        // A listener set directly on the shown Button replaces the dialog's default handling, so a
        // click does not dismiss the dialog; it stays open until the purchase-state observer calls
        // degageDialogueAchete.
        myDialog.setOnShowListener(DialogInterface.OnShowListener {
            val b = myDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                b.setOnClickListener {
                    // State 1 launches the billing flow with this activity, and state 9 shows the
                    // connection toast; any other state, such as 0 before the first emission,
                    // makes the click do nothing.
                    if( etatConnection == 1) {
                    activityViewModel.billingManager.lanceAchatFlow(this)
                    Log.d(TAG, "boutoninapp")
                }
                    if (etatConnection == 9){
                        // probleme de connexion : on lance un Toast
                        Log.d(TAG, "crete dial etat Conn 9 -> msg pb conn" )
                        envoieMessagePbConnection()
                    }
                }
        })
        myDialog.setCanceledOnTouchOutside(false)
        myDialog.show()
    }

    fun degageDialogueAchete(){
        // The dismiss is posted to the UI thread, so this can be called from any thread.
        if (myDialog.isShowing){
            runOnUiThread(Runnable {
                myDialog.dismiss()
            })
        }
    }

    fun envoieMessageAchatComplet(){
        // Built inside runOnUiThread so the centered long toast can be requested from any thread;
        // the two methods below follow the same pattern.
        runOnUiThread(Runnable {
            val toast = Toast.makeText(this, this.resources.getString(R.string.achat_effectue), Toast.LENGTH_LONG,)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
    }

    fun envoieMessageAchatRestaure() {
        runOnUiThread(Runnable {
            val toast = Toast.makeText(
                this,
                this.resources.getString(R.string.achat_restaure),
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
    }

    fun envoieMessagePbConnection() {
        runOnUiThread(Runnable {
            val toast = Toast.makeText(
                this,
                this.resources.getString(R.string.probleme_connection),
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
    }

    private fun accordeVersionComplete() {
        val uSets = GestionSettings(this)
        uSets.setVersionComplete()

        Log.d(TAG, "accorde version complete")

    }

    // BillingUpdatesListener
    override fun onProblemeConnection() {
        // A billing connection failure shows the same toast as pressing the buy button while the
        // connection state is 9.
        envoieMessagePbConnection()
    }

    /**
     * Product detail and price updates are ignored here; the purchase dialog gets the price from
     * the view model's getStringPrix instead.
     */
    override fun updateSimpleVerif(purchases: List<ProductDetails>?) {
    }

    override fun updateVerifDejaAchete(purchases: List<ProductDetails>?) {
    }

    override fun recuperePrix(prix: String?) {
    }


}
