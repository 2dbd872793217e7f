package com.zennolix.applockermod.Utils

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import com.zennolix.applockermod.activity.AppLockVaultActivity

class StoragePermissionService : Service() {
    @Volatile
    private var polling = false

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Poll until all-files access is granted, then bring the vault screen back. One thread
        // polls however often the service is started.
        if (polling) return START_NOT_STICKY
        polling = true
        Thread {
            // The loop runs on its own thread, so the sleep never blocks the main thread; it ends
            // once access is granted, below API 30 (no such access to wait for) or when the
            // service is destroyed, and a destroyed service's thread brings no screen back.
            while (polling) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager() && polling) {
                        Log.e("StoragePermissionService, ", "----if")
                        closeSettings()
                        stopSelf()
                        break
                    }
                    else{

                        Log.e("StoragePermissionService, ", "----else")


                    }
                } else {
                    stopSelf()
                    break
                }
                Thread.sleep(500)
            }
        }.start()

        // Not sticky: if the process is killed, the service is not recreated and polling does not
        // resume.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        polling = false
        super.onDestroy()
    }

    private fun closeSettings() {
        val intentTask = Intent(this, AppLockVaultActivity::class.java)
        // NEW_TASK is required to start an activity from a service context.
        intentTask.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intentTask)
    }
}
